// Stand-in for Forge.
package net.minecraftforge.client.event;

import com.mojang.brigadier.CommandDispatcher;

public class RegisterClientCommandsEvent {
    /**
     * Raw dispatcher type, unlike Forge's typed one.
     */
    private final CommandDispatcher dispatcher;

    public RegisterClientCommandsEvent(CommandDispatcher dispatcher) { this.dispatcher = dispatcher; }
    public CommandDispatcher getDispatcher() { return dispatcher; }
}
