// Stand-in for the game's item stack.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    /**
     * Public here; the game exposes these through getItem and getCount instead.
     */
    public final Item item;
    public int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return count <= 0 || item == Items.AIR; }
    public boolean is(Item item) { return this.item == item; }
    public void shrink(int amount) { count -= amount; }
    public String toString() { return count + " " + item.getDescription().getString(); }
}
