/*
 * Drives the mod through the event bus, the screen and the packet path, and checks what the player
 * sees and holds. load registers the mod's payload handlers before any test. use resets the shared
 * client, gives a new player three of an item and posts a right click. shown, click and scroll act
 * on the open screen, send reaches the server handler, and outcome joins the non-empty slots, the
 * dropped stacks and whether a screen is open into one string for exact assertions.
 */
package com.garvovio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import org.junit.jupiter.api.*;

class MisticDiamondTest {
    /**
     * Every test shares this client, so use clears its screen and replaces its player before each
     * scenario.
     */
    static Minecraft game = Minecraft.getInstance();

    @BeforeAll
    static void load() {
        var modBus = BusBuilder.builder().build();
        new MisticDiamond(modBus);
        modBus.post(new RegisterPayloadHandlersEvent());
    }

    static RightClickItem use(boolean client, boolean sneaking, Item held) {
        game.screen = null;
        game.player = new ServerPlayer(new Level(client));
        // In an empty inventory the stack lands in slot 0, which getMainHandItem reads as the held
        // item.
        game.player.getInventory().add(new ItemStack(held, 3));
        game.player.setShiftKeyDown(sneaking);
        return NeoForge.EVENT_BUS.post(new RightClickItem(game.player));
    }

    static List<String> shown() {
        var graphics = new GuiGraphics();
        game.screen.render(graphics, 0, 0, 0);
        return graphics.drawn;
    }

    static void click(int x, int y, int times) { for (int i = 0; i < times; i++) game.screen.mouseClicked(x, y, 0); }

    static void scroll(int by, int times) { for (int i = 0; i < times; i++) game.screen.mouseScrolled(0, 0, 0, by); }

    /**
     * The payload is encoded, decoded and handed to the registered handler, with game.player as
     * the sender.
     */
    static void send(Item item, int quantity) { PacketDistributor.sendToServer(new MisticDiamond.GiveItemPayload(item, quantity)); }

    static String outcome() {
        return Arrays.stream(game.player.getInventory().items).filter(s -> !s.isEmpty()).toList() + "" + game.player.dropped + (game.screen != null);
    }

    @Test
    void opensOnlySneakingWithADiamondOnTheClient() {
        var e = use(true, true, Items.DIAMOND);
        assertTrue(game.screen instanceof ItemSelectorScreen s && !s.isPauseScreen());
        assertTrue(e.isCanceled() && e.cancellationResult == InteractionResult.SUCCESS);
        use(true, false, Items.DIAMOND);
        assertNull(game.screen);
        use(true, true, Items.GOLD_INGOT);
        // This event reports a diamond while the main hand holds gold ingots, and the test expects
        // no screen to open.
        NeoForge.EVENT_BUS.post(new RightClickItem(game.player) { public ItemStack getItemStack() { return new ItemStack(Items.DIAMOND, 1); } });
        assertNull(game.screen);
        use(false, true, Items.DIAMOND);
        assertNull(game.screen);
        NeoForge.EVENT_BUS.unregister(MisticDiamond.ClientEvents.class);
        // The client listener was removed above, so reloading as a dedicated server leaves nothing
        // to open the screen; the last load restores the client side for later tests.
        FMLEnvironment.dist = Dist.DEDICATED_SERVER;
        load();
        FMLEnvironment.dist = Dist.CLIENT;
        use(true, true, Items.DIAMOND);
        assertNull(game.screen);
        load();
    }

    @Test
    void findsAnItem() {
        use(true, true, Items.DIAMOND);
        scroll(-1, 3);
        click(200, 45, 1);
        assertTrue(shown().contains("Seleccionado: Iron Ingot"));
        scroll(1, 3);
        scroll(-1, 1);
        assertFalse(shown().contains("Diamond"));
        " INGOT ".chars().forEach(c -> game.screen.charTyped((char) c, 0));
        var rows = shown();
        assertTrue(rows.containsAll(List.of("Gold Ingot", "Iron Ingot", "Haz click en un item de la lista")) && !rows.contains("Diamond"));
    }

    @Test
    void givesTheChosenAmountForOneDiamond() {
        use(true, true, Items.DIAMOND);
        // Confirming with nothing chosen must leave the screen open, because the later clicks and
        // shown need it.
        click(20, 210, 1);
        click(200, 63, 1);
        click(60, 180, 16);
        assertTrue(shown().contains("Cantidad: 16"));
        click(20, 180, 16);
        click(60, 180, 1);
        click(20, 210, 1);
        // Sixteen lowers from 16 would reach 0 with no limit, so the 2 given after one raise shows
        // the amount stops at 1; one of the three diamonds is spent.
        assertEquals("[2 Diamond, 2 Gold Ingot][]false", outcome());
        use(true, true, Items.DIAMOND);
        click(200, 63, 1);
        // This button closes the screen without a trade, so all three diamonds remain.
        click(110, 210, 1);
        assertEquals("[3 Diamond][]false", outcome());
    }

    @Test
    void serverGivesOnlyForADiamondInHandAndAnAmountFrom1To16() {
        use(false, false, Items.GOLD_INGOT);
        send(Items.DIAMOND, 1);
        assertEquals("[3 Gold Ingot][]false", outcome());
        use(false, false, Items.DIAMOND);
        send(Items.DIAMOND, 0);
        send(Items.DIAMOND, 17);
        send(Items.DIAMOND, 5);
        // The server refuses 0 and 17; a trade of one diamond for 5 diamonds gives 3 - 1 + 5 = 7.
        assertEquals("[7 Diamond][]false", outcome());
        // Slots 1 to 35 all get one shared stack, so the gold ingots have no room and are dropped,
        // while slot 0 keeps 7 - 1 = 6 diamonds.
        Arrays.fill(game.player.getInventory().items, 1, 36, new ItemStack(Items.DIAMOND, 1));
        send(Items.GOLD_INGOT, 2);
        assertTrue(outcome().matches("\\[6 Diamond, .*\\[2 Gold Ingot]false"));
    }
}
