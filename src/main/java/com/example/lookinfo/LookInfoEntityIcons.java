package com.example.lookinfo;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Icons for entity types, which have no item of their own.
 */
public final class LookInfoEntityIcons {
    private LookInfoEntityIcons() {}

    /**
     * The entity's own id is tried before its spawn egg, e.g. minecraft:pig gives
     * minecraft:pig_spawn_egg; with neither, the stack is empty and no icon is drawn.
     */
    public static ItemStack forType(EntityType<?> type) {
        Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
        // Minecarts and TNT have an item under their own id, mobs a spawn egg, others none ("?").
        return BuiltInRegistries.ITEM.getOptional(id)
                .or(() -> BuiltInRegistries.ITEM.getOptional(
                        Identifier.fromNamespaceAndPath(id.getNamespace(), id.getPath() + "_spawn_egg")))
                .map(Item::getDefaultInstance)
                .orElse(ItemStack.EMPTY);
    }
}
