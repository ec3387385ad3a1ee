// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    private final List<Button> widgets = new ArrayList<>();
    protected Minecraft minecraft;
    protected Font font;
    public int width, height;

    protected Screen(Component title) { }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft; this.width = width; this.height = height;
        init();
    }

    protected void init() { }
    protected void addRenderableWidget(Button widget) { widgets.add(widget); }
    /**
     * Draws no widgets here, unlike the game's screen.
     */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) { }
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return widgets.stream().anyMatch(w -> w.mouseClicked(mouseX, mouseY)); }
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) { return false; }
    /**
     * Sends each character to every widget here, while the game sends it only to the focused
     * widget.
     */
    public boolean charTyped(char c, int modifiers) { widgets.forEach(w -> w.charTyped(c)); return true; }
    public boolean isPauseScreen() { return true; }
    public void onClose() { minecraft.setScreen(null); }
}
