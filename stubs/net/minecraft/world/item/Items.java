// Stand-in for the game's items.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item("Air");
    public static final Item DIAMOND = new Item("Diamond");
    public static final Item GOLD_INGOT = new Item("Gold Ingot");

    static {
        // Unlike the game's Items, these have no fields.
        for (String name : "Iron Ingot,Golden Apple,Apple,Bread,Coal,Stone,Dirt,Oak Log,Stick,Torch,Emerald,Iron Sword".split(",")) new Item(name);
    }
}
