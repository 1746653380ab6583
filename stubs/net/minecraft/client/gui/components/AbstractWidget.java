// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private final int x, y;
    private final Component message;

    /**
     * No width or height is kept, unlike Minecraft's widgets.
     */
    protected AbstractWidget(int x, int y, Component message) { this.x = x; this.y = y; this.message = message; }
    public int getX() { return x; }
    public int getY() { return y; }
    public Component getMessage() { return message; }
    public void onClick() {}
}
