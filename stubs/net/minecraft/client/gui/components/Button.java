// Stand-in for the game's button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;
    private int x, y, width, height;

    protected Button(Component message, OnPress onPress) { this.onPress = onPress; }
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

    public Button bounds(int x, int y, int width, int height) {
        this.x = x; this.y = y; this.width = width; this.height = height;
        return this;
    }

    public Button build() { return this; }

    /**
     * Presses on any point in bounds, without the game's checks for an active, visible widget and
     * the mouse button.
     */
    public boolean mouseClicked(double mouseX, double mouseY) {
        boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        if (inside) onPress.onPress(this);
        return inside;
    }

    public void charTyped(char c) { }
    public interface OnPress { void onPress(Button button); }
}
