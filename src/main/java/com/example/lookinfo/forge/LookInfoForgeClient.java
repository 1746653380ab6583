/*
 * Client-side wiring for the mod. Key-mapping registration also points LookInfoVisibility at the
 * platform config directory, loads it, and initializes client networking. A HUD layer forwards
 * each frame to LookInfoCommon.renderHud. The settings screen opens either from the key binding or
 * from a /lookinfo client command. The command only arms the openSettingsAfterTicks countdown, and
 * clientTick later opens the screen when that countdown runs out.
 */
package com.example.lookinfo.forge;

import com.example.lookinfo.LookInfoCommon;
import com.example.lookinfo.LookInfoVisibility;
import com.example.lookinfo.neoforge.LookInfoSettingsScreen;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.resources.Identifier;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.gui.overlay.ForgeLayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public final class LookInfoForgeClient {
    /**
     * Category registered under the mod's own namespace with path "main".
     */
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath(LookInfoForge.MOD_ID, "main"));
    private static final KeyMapping OPEN_SETTINGS = new KeyMapping("key.lookinfo.settings", InputConstants.Type.KEYBOARD, 18, CATEGORY);
    /**
     * Countdown shared by the command and clientTick, where 0 means no pending open.
     */
    private static int openSettingsAfterTicks;

    private LookInfoForgeClient() {}

    public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
        // Must precede load so the file is read from the Forge config folder instead of the
        // relative default path.
        LookInfoVisibility.setConfigDirectory(FMLPaths.CONFIGDIR.get());
        LookInfoVisibility.load();
        LookInfoForgeNetwork.initializeClient();
        event.register(OPEN_SETTINGS);
    }

    public static void addGuiLayers(AddGuiOverlayLayersEvent event) {
        Identifier id = Identifier.fromNamespaceAndPath(LookInfoForge.MOD_ID, "look_info_hud");
        ForgeLayer layer = (graphics, deltaTracker) -> LookInfoCommon.renderHud(
                graphics, deltaTracker.getGameTimeDeltaPartialTick(true));
        event.getLayeredDraw().add(id, layer);
    }

    public static void registerClientCommands(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("lookinfo").executes(context -> {
            // With 2, the first following tick lowers the value to 1, and the second lowers it to
            // 0 and opens the screen.
            openSettingsAfterTicks = 2;
            // Returning 1 reports success to the command dispatcher.
            return 1;
        }));
    }

    public static void clientTick(TickEvent.ClientTickEvent.Post event) {
        Minecraft client = Minecraft.getInstance();
        // Drains every queued press; each press opens a new screen, so the last one stays shown.
        while (OPEN_SETTINGS.consumeClick()) {
            client.setScreenAndShow(new LookInfoSettingsScreen());
        }
        // The short-circuit stops the decrement at 0, so the counter never goes negative.
        if (openSettingsAfterTicks > 0 && --openSettingsAfterTicks == 0) {
            client.setScreenAndShow(new LookInfoSettingsScreen());
        }
    }
}
