/*
 * Client screen that lets the player pick any registered item except air by name, choose a count
 * from 1 to 16, and ask the server for it. The constructor copies the item registry into allItems
 * once. Typing in the search box rebuilds filteredItems. Render draws that list twelve rows at a
 * time from scrollOffset, and mouseClicked hit-tests the same row layout to set selectedItem. The
 * Obtener button sends the selection and quantity as a GiveItemPayload and closes the screen.
 */
package com.garvovio;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.network.PacketDistributor;

public class ItemSelectorScreen extends Screen {
    
    private EditBox searchBox;
    /**
     * Kept between 1 and 16 by the +/- buttons, the same range the server handler accepts.
     */
    private int quantity = 1;
    private Item selectedItem = null;
    
    private final List<Item> allItems = new ArrayList<>();
    private List<Item> filteredItems = new ArrayList<>();
    private int scrollOffset = 0;
    /**
     * Number of rows shown at once; render, mouseClicked and mouseScrolled all use it, so changing
     * it changes the visible window and the maximum scroll.
     */
    private final int itemsPerPage = 12;
    private String lastSearch = "";
    /**
     * Counts down once per render call rather than per game tick, so a value of 20 keeps the
     * quantity text red and shaking for 20 frames.
     */
    private int shakeTicks = 0;
    /**
     * Start of the shake in milliseconds; render measures the wave phase from this moment.
     */
    private long shakeStartTime = 0;
    
    public ItemSelectorScreen() {
        super(Component.literal("Diamante Magico"));
        
        // Obtener items
        for (Item item : BuiltInRegistries.ITEM) {
            // Air is skipped since a stack of air is empty and would give nothing.
            if (item != null && item != Items.AIR) {
                allItems.add(item);
            }
        }
        // Starting from the full list means every item is shown before anything is typed.
        filteredItems = new ArrayList<>(allItems);
    }
    
    @Override
    protected void init() {
        // Search box at top
        this.searchBox = new EditBox(this.font, 20, 15, 200, 20, Component.literal("Buscar..."));
        this.searchBox.setMaxLength(40);
        this.searchBox.setResponder(text -> {
            // Refiltering resets scroll and selection, so it only runs when the text actually
            // changed.
            if (!text.equals(lastSearch)) {
                lastSearch = text;
                filterItems(text);
            }
        });
        this.addRenderableWidget(this.searchBox);
        
        // Controles en la izquierda
        int leftX = 20;
        // Controls are placed relative to the screen bottom, so they follow the window size each
        // time init runs.
        int buttonY = this.height - 90;
        
        // Botones +/-
        this.addRenderableWidget(Button.builder(Component.literal("-"), b -> {
            if (this.quantity > 1) this.quantity--;
        }).bounds(leftX, buttonY, 30, 20).build());
        
        this.addRenderableWidget(Button.builder(Component.literal("+"), b -> {
            // Reaching 16 with this click, or pressing + when already at 16, starts the shake to
            // show the cap.
            if (this.quantity < 16) {
                this.quantity++;
                if (this.quantity == 16) {
                    this.shakeTicks = 20;
                    this.shakeStartTime = System.currentTimeMillis();
                }
            } else {
                this.shakeTicks = 20;
                this.shakeStartTime = System.currentTimeMillis();
            }
        }).bounds(leftX + 40, buttonY, 30, 20).build());
        
        // Boton obtener
        this.addRenderableWidget(Button.builder(Component.literal("Obtener"), b -> {
            // Without a selection or a local player the click does nothing and the screen stays
            // open.
            if (this.selectedItem != null && Minecraft.getInstance().player != null) {
                PacketDistributor.sendToServer(
                    new MisticDiamond.GiveItemPayload(selectedItem, quantity)
                );
                onClose();
            }
        }).bounds(leftX, buttonY + 30, 80, 20).build());
        
        // Boton cerrar
        this.addRenderableWidget(Button.builder(Component.literal("Cerrar"), b -> onClose())
            .bounds(leftX + 90, buttonY + 30, 60, 20).build());
    }
    
    private void filterItems(String text) {
        this.filteredItems = new ArrayList<>();
        // Matching is a case-insensitive substring test on the display name, and an empty or blank
        // filter keeps every item; for example "dia" matches both Diamond and Diamond Sword.
        String filter = text == null ? "" : text.toLowerCase(Locale.ROOT).trim();
        
        for (Item item : allItems) {
            if (item == null) continue;
            String name = item.getDescription().getString().toLowerCase(Locale.ROOT);
            
            if (!filter.isEmpty() && !name.contains(filter)) {
                continue;
            }
            filteredItems.add(item);
        }
        
        // The old offset and selection may not fit the new list, so scrolling returns to the first
        // page and the selection is cleared.
        this.scrollOffset = 0;
        this.selectedItem = null;
    }
    
    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Nothing is drawn until the screen has been attached to the client.
        if (minecraft == null) return;
        
        super.render(graphics, mouseX, mouseY, partialTick);
        
        // Título principal
        graphics.drawCenteredString(this.font, "Mistic Diamond", this.width / 2, 5, 0x87CEEB);
        
        // Cantidad actual con shake (misma altura que su boton)
        int color = 0x87CEEB;
        int offsetX = 0;
        int offsetY = 0;
        if (this.shakeTicks > 0) {
            color = 0xFF5555;
            // Elapsed time is counted in 50 ms units; sine and cosine at different rates move the
            // text up to 3 pixels sideways and 2 pixels vertically.
            double time = (System.currentTimeMillis() - this.shakeStartTime) / 50.0;
            offsetX = (int)(Math.sin(time * 12) * 3);
            offsetY = (int)(Math.cos(time * 15) * 2);
            this.shakeTicks--;
        }
        graphics.drawString(this.font, "Cantidad: " + quantity, 100 + offsetX, this.height - 85 + offsetY, color);
        
        // Dibujar items filtrados con scroll (solo 12 por pagina)
        int listX = 200;
        int startY = 45;
        int size = filteredItems.size();
        
        // Only rows scrollOffset to scrollOffset+11 are drawn; with 30 matches and scrollOffset 18
        // this shows items 18 to 29.
        for (int i = 0; i < itemsPerPage; i++) {
            int index = scrollOffset + i;
            if (index >= size) break;
            
            Item item = filteredItems.get(index);
            if (item == null) continue;
            
            // Rows sit 18 pixels apart starting at y 45, and mouseClicked repeats this layout, so
            // the two must change together.
            int y = startY + (i * 18);
            
            // Resaltar si es el seleccionado
            if (item == selectedItem) {
                graphics.fill(listX - 5, y - 2, listX + 220, y + 14, 0x66FFFFFF);
            }
            
            // Nombre del item
            String name = item.getDescription().getString();
            graphics.drawString(this.font, name, listX, y, 0xFFFFFF);
        }
        
        // Mensaje de item seleccionado
        if (selectedItem != null) {
            String selectedText = "Seleccionado: " + selectedItem.getDescription().getString();
            graphics.drawString(this.font, selectedText, 20, this.height - 40, 0x55FF55);
        } else {
            graphics.drawString(this.font, "Haz click en un item de la lista", 20, this.height - 40, 0xAAAAAA);
        }
    }
    
    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) {
            int listX = 200;
            int startY = 45;
            int size = filteredItems.size();
            
            for (int i = 0; i < itemsPerPage; i++) {
                int index = scrollOffset + i;
                if (index >= size) break;
                
                int y = startY + (i * 18);
                // Each row's hit box runs from y-2 to y+14, leaving a 2 pixel gap between rows;
                // mouseY 70 falls in row 1 (y 63, box 61 to 77), while mouseY 60 hits no row.
                if (mouseX >= listX - 5 && mouseX <= listX + 220 && mouseY >= y - 2 && mouseY <= y + 14) {
                    this.selectedItem = filteredItems.get(index);
                    return true;
                }
            }
        }
        // Clicks outside the list, and other mouse buttons, go on to the widgets.
        return super.mouseClicked(mouseX, mouseY, button);
    }
    
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // This is the highest offset that still fills the last page: 30 items give 18, and fewer
        // than 12 items give 0.
        int maxScroll = Math.max(0, filteredItems.size() - itemsPerPage);
        if (scrollY > 0) {
            this.scrollOffset = Math.max(0, this.scrollOffset - 1);
        } else if (scrollY < 0) {
            this.scrollOffset = Math.min(maxScroll, this.scrollOffset + 1);
        }
        // Scrolling is always reported as handled, even when the offset is already at an end.
        return true;
    }
    
    @Override
    public boolean isPauseScreen() {
        // Returning false keeps the game running while this screen is open in singleplayer.
        return false;
    }
}
