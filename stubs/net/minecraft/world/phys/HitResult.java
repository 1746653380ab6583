// Stand-in for Minecraft.
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type { MISS, BLOCK, ENTITY }

    private final Type type;
    private final Vec3 location;

    protected HitResult(Type type, Vec3 location) { this.type = type; this.location = location; }
    /**
     * Returns the stored type, where Minecraft leaves getType to each subclass.
     */
    public Type getType() { return type; }
    public Vec3 getLocation() { return location; }
}
