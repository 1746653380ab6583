/*
 * Draws a one-line panel naming what the camera aims at within the player's block reach. A block
 * ray runs first, and an entity ray then searches only up to where it ended; any entity hit, a
 * dropped item included, wins over the block. Each case yields a registry id, a category, a name
 * and an icon stack. LookInfoVisibility can veto the panel by id and category, and LookInfoNames
 * turns the name into the shown text.
 */
package com.example.lookinfo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The HUD: names the block, entity or dropped item under the crosshair unless it is hidden.
 */
public final class LookInfoCommon {
    private LookInfoCommon() {}

    public static void renderHud(GuiGraphicsExtractor graphics, float partialTick) {
        Minecraft client = Minecraft.getInstance();
        Entity camera = client.getCameraEntity();
        if (client.level == null || camera == null) return;

        double range = client.player.blockInteractionRange();
        HitResult blockHit = camera.pick(range, partialTick, false);
        Vec3 eye = camera.getEyePosition(partialTick);
        // The camera box is swept to full reach and grown by a block, so entities just beside the
        // ray are still searched.
        AABB area = camera.getBoundingBox().expandTowards(camera.getViewVector(partialTick).scale(range)).inflate(1.0);
        // Entities count only up to the block; dropped items too, though vanilla never picks them.
        EntityHitResult entityHit = ProjectileUtil.getEntityHitResult(camera, eye, blockHit.getLocation(), area,
                entity -> !entity.isSpectator() && (entity.isPickable() || entity instanceof ItemEntity),
                eye.distanceToSqr(blockHit.getLocation()));

        Identifier id;
        String category;
        Component name;
        ItemStack icon;
        // This comes before the general entity case, so a dropped item is named by its stack
        // rather than by the item entity type.
        if (entityHit != null && entityHit.getEntity() instanceof ItemEntity item) {
            icon = item.getItem();
            id = BuiltInRegistries.ITEM.getKey(icon.getItem());
            category = "item";
            name = icon.getItem().getName(icon);
        } else if (entityHit != null) {
            EntityType<?> type = entityHit.getEntity().getType();
            id = BuiltInRegistries.ENTITY_TYPE.getKey(type);
            category = "entity";
            name = type.getDescription();
            icon = LookInfoEntityIcons.forType(type);
        } else if (blockHit.getType() == HitResult.Type.BLOCK) {
            Block block = client.level.getBlockState(((BlockHitResult) blockHit).getBlockPos()).getBlock();
            id = BuiltInRegistries.BLOCK.getKey(block);
            category = "block";
            name = block.getName();
            // A block with no item form, such as water, gives an empty stack, so no icon is drawn.
            icon = block.asItem().getDefaultInstance();
        } else {
            return;
        }
        if (!LookInfoVisibility.isVisible(id, category)) return;

        // A panel at the top centre in the settings screen's colours: the 16px icon, then the name.
        String text = LookInfoNames.readable(name, id, category).getString();
        // With an icon the text starts 26 px in, so a 30 px name gives width 26 + 30 + 6 = 62,
        // centred at (guiWidth − 62) / 2.
        int textLeft = icon.isEmpty() ? 6 : 26;
        int width = textLeft + client.font.width(text) + 6;
        int left = (graphics.guiWidth() - width) / 2;
        graphics.fill(left, 4, left + width, 28, 0xDD24262B);
        if (!icon.isEmpty()) graphics.item(icon, left + 6, 8);
        graphics.text(client.font, text, left + textLeft, 12, 0xFFF2F2F2);
    }
}
