// Stand-in for Minecraft's ProjectileUtil: the level's entity stands 1 block ahead.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public final class ProjectileUtil {
    /**
     * Ignores from, to and box, unlike Minecraft, which searches every entity in the box along the
     * ray.
     */
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box, Predicate<Entity> filter, double maxDistanceSq) {
        Entity entity = shooter.level().entity;
        return entity != null && filter.test(entity) && maxDistanceSq >= 1 ? new EntityHitResult(entity) : null;
    }
}
