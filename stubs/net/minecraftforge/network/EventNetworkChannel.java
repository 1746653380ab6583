// Stand-in for Forge's EventNetworkChannel: no server here sends on it.
package net.minecraftforge.network;

import java.util.function.Consumer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public class EventNetworkChannel {
    /**
     * Drops the listener; Forge would call it for each payload on the channel.
     */
    public EventNetworkChannel addListener(Consumer<CustomPayloadEvent> listener) { return this; }
}
