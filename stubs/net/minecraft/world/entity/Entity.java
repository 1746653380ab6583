// Stand-in for Minecraft's Entity: looks along +z at its level's block, 2 blocks ahead.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;

    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public boolean isSpectator() { return false; }
    /**
     * True for every entity here; Minecraft's default is false.
     */
    public boolean isPickable() { return true; }
    public Vec3 getEyePosition(float partialTick) { return new Vec3(0, 0, 0); }
    public Vec3 getViewVector(float partialTick) { return new Vec3(0, 0, 1); }
    public AABB getBoundingBox() { return new AABB(-0.3, -1.6, -0.3, 0.3, 0.2, 0.3); }

    /**
     * Ignores includeFluids, so water counts as a hit, unlike Minecraft.
     */
    public HitResult pick(double range, float partialTick, boolean includeFluids) {
        boolean hit = level.block != null && range >= 2;
        return new BlockHitResult(hit ? HitResult.Type.BLOCK : HitResult.Type.MISS, new Vec3(0, 0, hit ? 2 : range), new BlockPos(0, 0, 2));
    }
}
