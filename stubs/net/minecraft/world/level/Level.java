// Stand-in for Minecraft's Level: holds only the block or entity that lies under the crosshair.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public BlockState block;
    public Entity entity;

    /**
     * Ignores pos, unlike Minecraft, which reads the block at that position.
     */
    public BlockState getBlockState(BlockPos pos) { return block; }
}
