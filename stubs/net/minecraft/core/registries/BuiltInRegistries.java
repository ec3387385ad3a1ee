// Stand-in for the game's registries.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class BuiltInRegistries {
    public static final List<Item> ITEM = new ArrayList<>();

    static { new Items(); } // registers the items before the registry is read
}
