// Stand-in for Minecraft's Screen: holds its widgets and draws each as "[index] message".
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    protected final Component title;
    protected Font font;
    public int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    private AbstractWidget focused;

    protected Screen(Component title) { this.title = title; }
    public final void init(int width, int height) { this.width = width; this.height = height; font = Minecraft.getInstance().font; init(); }
    protected void init() {}
    protected void clearWidgets() { widgets.clear(); }
    protected <T extends AbstractWidget> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public List<AbstractWidget> children() { return widgets; }
    public void setFocused(AbstractWidget widget) { focused = widget; }
    public AbstractWidget getFocused() { return focused; }
    /**
     * Returns false without asking any widget, unlike Minecraft, which passes the scroll to the
     * child under the pointer.
     */
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; }
    public boolean isPauseScreen() { return true; }

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        for (AbstractWidget widget : widgets)
            graphics.text(font, "[" + widgets.indexOf(widget) + "] " + widget.getMessage().getString(), widget.getX(), widget.getY(), -1);
    }
}
