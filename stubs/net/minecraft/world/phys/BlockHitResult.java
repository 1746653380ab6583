// Stand-in for Minecraft.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class BlockHitResult extends HitResult {
    private final BlockPos pos;

    /**
     * Takes any type and has no hit face.
     */
    public BlockHitResult(Type type, Vec3 location, BlockPos pos) { super(type, location); this.pos = pos; }
    public BlockPos getBlockPos() { return pos; }
}
