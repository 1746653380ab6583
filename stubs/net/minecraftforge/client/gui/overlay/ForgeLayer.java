// Stand-in for Forge.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public interface ForgeLayer {
    void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker);
}
