// Stand-in for Minecraft's EntityType: a few vanilla entity types.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.item.ItemEntity;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = BuiltInRegistries.ENTITY_TYPE.register("item", new EntityType<>());

    static {
        for (String path : "pig cow minecart tnt".split(" ")) BuiltInRegistries.ENTITY_TYPE.register(path, new EntityType<>());
    }

    public Component getDescription() { return Component.translatable(BuiltInRegistries.ENTITY_TYPE.getKey(this).toLanguageKey("entity")); }
}
