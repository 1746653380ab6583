// Stand-in for Minecraft's Items: the item of each stand-in block but water, and a few with no block.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Items {
    public static final Item AIR = BuiltInRegistries.ITEM.register("air", new Item());

    static {
        for (String path : "stone dirt grass_block oak_planks glass tnt barrier".split(" "))
            BuiltInRegistries.ITEM.register(path, new BlockItem(BuiltInRegistries.BLOCK.getOptional(Identifier.parse(path)).orElseThrow()));
        for (String path : "diamond stick minecart pig_spawn_egg".split(" ")) BuiltInRegistries.ITEM.register(path, new Item());
    }

    public static final Item BARRIER = BuiltInRegistries.ITEM.getOptional(Identifier.parse("barrier")).orElseThrow();
}
