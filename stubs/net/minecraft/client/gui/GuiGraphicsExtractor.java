// Stand-in for Minecraft's GuiGraphicsExtractor: records the text and item icons drawn, as lines top to bottom.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import org.joml.*;

public class GuiGraphicsExtractor {
    private record Drawn(float y, float x, String line) {}
    private final List<Drawn> drawn = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(8);
    private final int width;

    public GuiGraphicsExtractor(int width) { this.width = width; }
    public int guiWidth() { return width; }
    public Matrix3x2fStack pose() { return pose; }
    /**
     * Empty here, unlike Minecraft, which fills the rectangle, so fills never appear in lines().
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {}
    public void text(Font font, Component text, int x, int y, int color) { text(font, text.getString(), x, y, color); }
    public void centeredText(Font font, String text, int x, int y, int color) { text(font, text, x - font.width(text) / 2, y, color); }
    public void item(ItemStack stack, int x, int y) { text(null, "icon " + BuiltInRegistries.ITEM.getKey(stack.getItem()), x, y, 0); }

    /**
     * Font and colour are ignored; only the transformed position and the text are kept.
     */
    public void text(Font font, String text, int x, int y, int color) {
        Vector2f at = pose.transformPosition(x, y, new Vector2f());
        drawn.add(new Drawn(at.y, at.x, text));
    }

    public List<String> lines() {
        return drawn.stream().sorted(Comparator.comparing(Drawn::y).thenComparing(Drawn::x)).map(Drawn::line).toList();
    }
}
