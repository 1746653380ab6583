// Stand-in for Minecraft's EditBox: shows its value, or its hint while empty.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private int maxLength = 32;
    private Component hint;
    private Consumer<String> responder = value -> {};

    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, message); }
    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
    public void setHint(Component hint) { this.hint = hint; }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }
    public String getValue() { return value; }
    public void insertText(String text) { setValue(value + text); }
    public void setValue(String text) { value = text.substring(0, Math.min(text.length(), maxLength)); responder.accept(value); }
    /**
     * Shows the value or hint here, whereas Minecraft's EditBox keeps its fixed message.
     */
    @Override public Component getMessage() { return value.isEmpty() ? hint : Component.literal(value); }
}
