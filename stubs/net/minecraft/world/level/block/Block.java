// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public Component getName() { return Component.translatable(BuiltInRegistries.BLOCK.getKey(this).toLanguageKey("block")); }
    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }
    /**
     * Builds a new state on each call, unlike Minecraft's single cached default state.
     */
    public BlockState defaultBlockState() { return new BlockState(this); }
}
