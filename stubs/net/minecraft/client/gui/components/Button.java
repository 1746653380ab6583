// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    public interface OnPress { void onPress(Button button); }

    private final OnPress onPress;

    private Button(Builder builder) { super(builder.x, builder.y, builder.message); onPress = builder.onPress; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
    @Override public void onClick() { onPress.onPress(this); }

    public record Builder(Component message, OnPress onPress, int x, int y) {
        Builder(Component message, OnPress onPress) { this(message, onPress, 0, 0); }
        /**
         * Width and height are dropped here; Minecraft's builder keeps them as the button's size.
         */
        public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, x, y); }
        public Button build() { return new Button(this); }
    }
}
