// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory();
    private boolean shiftKeyDown;
    public final List<ItemStack> dropped = new ArrayList<>();

    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    /**
     * Always returns slot 0 here; the game uses the selected hotbar slot.
     */
    public ItemStack getMainHandItem() { return inventory.items[0]; }
    public Inventory getInventory() { return inventory; }
    public void drop(ItemStack stack, boolean randomly) { dropped.add(stack); }
}
