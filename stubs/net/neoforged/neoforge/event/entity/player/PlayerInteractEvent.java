// Stand-in for the loader's interaction events.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class PlayerInteractEvent {
    public static class RightClickItem extends Event implements ICancellableEvent {
        private final Player player;
        public InteractionResult cancellationResult = InteractionResult.PASS;

        public RightClickItem(Player player) { this.player = player; }
        public Level getLevel() { return player.level(); }
        /**
         * Always returns the main-hand stack here; the game's event carries the hand that was
         * used.
         */
        public ItemStack getItemStack() { return player.getMainHandItem(); }
        public Player getEntity() { return player; }
        public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
    }
}
