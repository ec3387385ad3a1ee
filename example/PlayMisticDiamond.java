// Plays the game and the loader: loads the mod and uses its selector as a player would.
import com.garvovio.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public class PlayMisticDiamond {
    public static void main(String[] args) {
        var modBus = BusBuilder.builder().build();
        new MisticDiamond(modBus);
        modBus.register(MisticDiamondClient.class);
        modBus.post(new FMLClientSetupEvent());
        // Sending looks up a handler in PayloadRegistrar.TO_SERVER, so this registration has to
        // run before anything is sent.
        modBus.post(new RegisterPayloadHandlersEvent());
        var game = Minecraft.getInstance();
        var player = new ServerPlayer(new Level(true));
        // An empty inventory puts these three diamonds in slot 0, which is read as the main hand.
        player.getInventory().add(new ItemStack(Items.DIAMOND, 3));
        player.setShiftKeyDown(true);
        game.player = player;
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player));
        var screen = game.screen;
        args[0].chars().forEach(c -> screen.charTyped((char) c, 0));
        // Rows lie 18 pixels apart from y 45, so an args[1] of 2 clicks y 81.
        screen.mouseClicked(200, 45 + 18 * Integer.parseInt(args[1]), 0);
        // Starting at 1 gives args[2] minus 1 clicks, for example 4 for an args[2] of 5, so an
        // amount starting at 1 reaches args[2].
        for (int i = 1; i < Integer.parseInt(args[2]); i++) screen.mouseClicked(60, 180, 0);
        screen.render(new GuiGraphics(), 0, 0, 0);
        // Confirms; the test shows this spends one diamond for the chosen amount and closes the
        // screen.
        screen.mouseClicked(20, 210, 0);
        System.out.println("Screen open: " + (game.screen != null));
        for (var stack : player.getInventory().items) if (!stack.isEmpty()) System.out.println("Inventory: " + stack);
        System.out.println("Dropped: " + player.dropped);
    }
}
