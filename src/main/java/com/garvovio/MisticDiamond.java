/*
 * Mod entry point that wires a client-to-server item request. On the client, shift-right-clicking
 * with a diamond in the main hand opens ItemSelectorScreen, and its button sends a
 * GiveItemPayload. The server handler checks on its main thread that the player holds a diamond
 * and that the count is 1 to 16. It then gives the item, dropping it if the inventory cannot take
 * it, and removes one diamond.
 */
package com.garvovio;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(MisticDiamond.MOD_ID)
public class MisticDiamond {
    public static final String MOD_ID = "misticdiamond";

    public MisticDiamond(IEventBus modEventBus) {
        modEventBus.addListener(this::registerPayloads);
        // ClientEvents opens a screen, so it is only registered on the client distribution.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            NeoForge.EVENT_BUS.register(ClientEvents.class);
        }
    }

    private void registerPayloads(RegisterPayloadHandlersEvent event) {
        final PayloadRegistrar registrar = event.registrar(MOD_ID);
        // The payload is registered as play-to-server only, so it is accepted from clients and
        // never sent the other way.
        registrar.playToServer(
            GiveItemPayload.TYPE,
            GiveItemPayload.STREAM_CODEC,
            (payload, context) -> GiveItemPayload.handle(payload, context)
        );
    }

    public record GiveItemPayload(Item item, int quantity) implements CustomPacketPayload {
        public static final CustomPacketPayload.Type<GiveItemPayload> TYPE = 
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(MisticDiamond.MOD_ID, "give_item"));

        /**
         * On the wire the item travels as its registry holder and the count as a VarInt; decoding
         * unwraps the holder back to the Item.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, GiveItemPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.holderRegistry(Registries.ITEM),
            payload -> payload.item.builtInRegistryHolder(),
            ByteBufCodecs.VAR_INT,
            GiveItemPayload::quantity,
            (holder, qty) -> new GiveItemPayload(holder.value(), qty)
        );

        @Override
        public Type<? extends CustomPacketPayload> type() { return TYPE; }

        public static void handle(GiveItemPayload payload, IPayloadContext context) {
            // The work is queued onto the server main thread, where the inventory can be changed.
            context.enqueueWork(() -> {
                // Only a server player is handled; the main-hand stack is a live reference, so
                // shrinking it at the end removes the diamond from the player's hand.
                if (context.player() instanceof ServerPlayer player) {
                    // Verificar que tiene DIAMANTE en la mano
                    ItemStack heldItem = player.getMainHandItem();
                    
                    // The request carries no diamond of its own, so the held stack is checked on
                    // the server.
                    if (heldItem.isEmpty() || !heldItem.is(Items.DIAMOND)) {
                        return; // No tiene diamante, no hacer nada
                    }

                    // Cantidad entre 1 y 16, como en la pantalla de seleccion
                    if (payload.quantity() < 1 || payload.quantity() > 16) {
                        // Out-of-range counts end the handler before anything is given or
                        // consumed.
                        return;
                    }

                    // Crear el item pedido
                    ItemStack itemToGive = new ItemStack(payload.item(), payload.quantity());

                    // Intentar agregar al inventario
                    if (!player.getInventory().add(itemToGive)) {
                        // Si no cabe, dropearlo
                        player.drop(itemToGive, false);
                    }

                    // ALWAYS consumir el diamante (1 solo) del slot principal
                    heldItem.shrink(1);
                }
            });
        }
    }

    /**
     * Game-bus listener that the constructor registers only on the client.
     */
    public static class ClientEvents {
        @SubscribeEvent
        public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
            // This needs the client side, a diamond in the main hand and sneaking; a plain
            // right-click falls through to normal item use.
            if (event.getLevel().isClientSide() && 
                event.getEntity().getMainHandItem().is(Items.DIAMOND) && 
                event.getEntity().isShiftKeyDown()) {
                Minecraft.getInstance().setScreen(new ItemSelectorScreen());
                // Cancelling with SUCCESS stops the normal right-click handling of the diamond on
                // this side.
                event.setCanceled(true);
                event.setCancellationResult(InteractionResult.SUCCESS);
            }
        }
    }
}
