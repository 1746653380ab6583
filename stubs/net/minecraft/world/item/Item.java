// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.Block;

public class Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Component getName(ItemStack stack) { return Component.translatable(BuiltInRegistries.ITEM.getKey(this).toLanguageKey("item")); }
    public ItemStack getDefaultInstance() { return new ItemStack(this); }
}
