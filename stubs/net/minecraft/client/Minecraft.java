// Stand-in for Minecraft's client; the player is the camera.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static Minecraft instance;
    public final Font font = new Font();
    public Screen screen;
    public Level level;
    public Player player;

    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public Entity getCameraEntity() { return player; }
    /**
     * Screens get a fixed 854×480 size here; Minecraft sizes them to the scaled window.
     */
    public void setScreenAndShow(Screen screen) { if ((this.screen = screen) != null) screen.init(854, 480); }
}
