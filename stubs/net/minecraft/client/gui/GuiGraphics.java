// Stand-in for the renderer: prints and keeps what is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Prints and records the text here instead of drawing it.
     */
    public void drawString(Font font, String text, int x, int y, int color) {
        drawn.add(text);
        System.out.printf("%3d,%3d  %s%n", x, y, text);
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) { drawString(font, text, x, y, color); }
    public void fill(int x1, int y1, int x2, int y2, int color) { }
}
