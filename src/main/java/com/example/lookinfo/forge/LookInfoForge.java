/*
 * Entry point of the mod, identified by MOD_ID. The constructor registers networking, and two
 * nested subscriber classes forward client events to LookInfoForgeClient, which holds the actual
 * logic. Both subscribers are restricted to the client distribution, and the second one names the
 * Forge event bus explicitly.
 */
package com.example.lookinfo.forge;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(LookInfoForge.MOD_ID)
public final class LookInfoForge {
    public static final String MOD_ID = "lookinfo";

    public LookInfoForge(FMLJavaModLoadingContext context) {
        // The constructor is not restricted to a distribution, so network registration runs on
        // both client and server.
        LookInfoForgeNetwork.register();
    }

    /**
     * Dist.CLIENT keeps this class from loading on a dedicated server, where the client classes it
     * references do not exist.
     */
    @Mod.EventBusSubscriber(modid = LookInfoForge.MOD_ID, value = Dist.CLIENT)
    public static final class ClientModEvents {
        private ClientModEvents() {}

        @SubscribeEvent
        public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
            LookInfoForgeClient.registerKeyMappings(event);
        }

        @SubscribeEvent
        public static void addGuiLayers(AddGuiOverlayLayersEvent event) {
            LookInfoForgeClient.addGuiLayers(event);
        }
    }

    /**
     * Commands and ticks are game events, so this class subscribes on the Forge bus rather than
     * the mod bus.
     */
    @Mod.EventBusSubscriber(modid = LookInfoForge.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static final class ClientForgeEvents {
        private ClientForgeEvents() {}

        @SubscribeEvent
        public static void registerClientCommands(RegisterClientCommandsEvent event) {
            LookInfoForgeClient.registerClientCommands(event);
        }

        @SubscribeEvent
        public static void clientTick(TickEvent.ClientTickEvent.Post event) {
            LookInfoForgeClient.clientTick(event);
        }
    }
}
