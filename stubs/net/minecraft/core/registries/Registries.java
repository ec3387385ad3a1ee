// Stand-in for the game's registry keys.
package net.minecraft.core.registries;

import java.util.List;
import net.minecraft.world.item.Item;

public class Registries {
    public static final List<Item> ITEM = BuiltInRegistries.ITEM;
}
