// Stand-in for Minecraft's Blocks: a few vanilla blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;

public final class Blocks {
    public static final Block AIR = BuiltInRegistries.BLOCK.register("air", new Block());

    static {
        // Water is a plain Block here, not a liquid block.
        for (String path : "stone dirt grass_block oak_planks glass tnt barrier water".split(" ")) BuiltInRegistries.BLOCK.register(path, new Block());
    }
}
