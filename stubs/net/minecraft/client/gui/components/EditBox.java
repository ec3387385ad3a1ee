// Stand-in for the game's text field.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends Button {
    private String text = "";
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(message, b -> { });
        bounds(x, y, width, height);
    }

    public void setMaxLength(int maxLength) { }
    public void setResponder(Consumer<String> responder) { this.responder = responder; }

    /**
     * Appends every character here, ignoring focus and the max length, unlike the game's text
     * field.
     */
    @Override
    public void charTyped(char c) { responder.accept(text += c); }
}
