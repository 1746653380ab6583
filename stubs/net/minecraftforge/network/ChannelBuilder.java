// Stand-in for Forge.
package net.minecraftforge.network;

import net.minecraft.resources.Identifier;

public class ChannelBuilder {
    public static ChannelBuilder named(Identifier name) { return new ChannelBuilder(); }
    public ChannelBuilder networkProtocolVersion(int version) { return this; }
    public ChannelBuilder optional() { return this; }
    /**
     * Name, version and the optional flag are all ignored here.
     */
    public EventNetworkChannel eventNetworkChannel() { return new EventNetworkChannel(); }
}
