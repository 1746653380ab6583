// Stand-in for Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.client.gui.overlay.ForgeLayeredDraw;

public class AddGuiOverlayLayersEvent {
    private final ForgeLayeredDraw layeredDraw;

    public AddGuiOverlayLayersEvent(ForgeLayeredDraw layeredDraw) { this.layeredDraw = layeredDraw; }
    public ForgeLayeredDraw getLayeredDraw() { return layeredDraw; }
}
