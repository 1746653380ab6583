// Stand-in for Forge.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
    public static class Context {
        /**
         * Ignores the flag entirely.
         */
        public void setPacketHandled(boolean handled) {}
    }

    public Context getSource() { return new Context(); }
}
