/*
 * Client-only subscriber to client setup; its handler body is empty, so it adds nothing at
 * startup.
 */
package com.garvovio;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = MisticDiamond.MOD_ID, value = Dist.CLIENT)
public class MisticDiamondClient {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
    }
}
