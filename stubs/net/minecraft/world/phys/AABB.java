// Stand-in for Minecraft.
package net.minecraft.world.phys;

/**
 * The corners are kept as given, unlike Minecraft, which orders min and max.
 */
public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB inflate(double amount) { return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount); }

    public AABB expandTowards(Vec3 by) {
        return new AABB(minX + Math.min(by.x(), 0), minY + Math.min(by.y(), 0), minZ + Math.min(by.z(), 0),
                maxX + Math.max(by.x(), 0), maxY + Math.max(by.y(), 0), maxZ + Math.max(by.z(), 0));
    }
}
