// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public record Category(Identifier id) {
        public static Category register(Identifier id) { return new Category(id); }
    }

    public final int key;
    private int clickCount;

    /**
     * Only the key code is kept here; Minecraft also stores the name, type and category.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) { this.key = key; }
    public void click() { clickCount++; }

    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
}
