// Stand-in for the game's item.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class Item {
    private final String name;

    public Item(String name) { this.name = name; BuiltInRegistries.ITEM.add(this); }
    public Component getDescription() { return Component.literal(name); }
    /**
     * Makes a new holder on each call, where the game keeps one holder per item.
     */
    public Holder<Item> builtInRegistryHolder() { return new Holder<>(this); }
}
