package com.example.lookinfo.forge;

import net.minecraft.resources.Identifier;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.EventNetworkChannel;

public final class LookInfoForgeNetwork {
    private static EventNetworkChannel channel;

    private LookInfoForgeNetwork() {}

    public static void register() {
        // Optional, so a client with the mod still joins a server without it, and the reverse.
        channel = ChannelBuilder.named(Identifier.fromNamespaceAndPath(LookInfoForge.MOD_ID, "main"))
                .networkProtocolVersion(1)
                .optional()
                .eventNetworkChannel();
    }

    /**
     * Marks every packet on the channel handled without reading it; register must run first or
     * channel is still null.
     */
    public static void initializeClient() {
        channel.addListener(event -> event.getSource().setPacketHandled(true));
    }
}
