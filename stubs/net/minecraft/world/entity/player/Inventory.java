// Stand-in for the player's inventory.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final ItemStack[] items = new ItemStack[36];

    public Inventory() { Arrays.fill(items, ItemStack.EMPTY); }

    /**
     * Puts the whole stack in the first empty or matching slot with no size cap, unlike the game.
     */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < items.length; i++) {
            if (items[i].isEmpty()) items[i] = new ItemStack(stack.item, 0);
            if (items[i].is(stack.item)) {
                items[i].count += stack.count;
                stack.count = 0;
                return true;
            }
        }
        return false;
    }
}
