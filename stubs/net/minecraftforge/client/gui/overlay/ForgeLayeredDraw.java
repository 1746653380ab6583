// Stand-in for Forge's ForgeLayeredDraw: draws its layers in the order they were added.
package net.minecraftforge.client.gui.overlay;

import java.util.*;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class ForgeLayeredDraw {
    private final Map<Identifier, ForgeLayer> layers = new LinkedHashMap<>();

    public ForgeLayeredDraw add(Identifier id, ForgeLayer layer) { layers.put(id, layer); return this; }
    public void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) { layers.values().forEach(layer -> layer.render(graphics, deltaTracker)); }
}
