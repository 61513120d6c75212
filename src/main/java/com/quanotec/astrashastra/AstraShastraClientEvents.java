/*
 * Binds the two custom entity types to their renderers on the client. Because the subscriber is
 * limited to Dist.CLIENT, these renderer classes are not loaded on a dedicated server.
 */
package com.quanotec.astrashastra;

import com.quanotec.astrashastra.entity.AstraShastraEntities;
import com.quanotec.astrashastra.entity.client.BrahmastraFireballRenderer;
import com.quanotec.astrashastra.entity.client.SudarshanaChakraRenderer;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Client-only event handlers for entity renderer registration,
 * using the EntityRenderersEvent.RegisterRenderers bus event.
 */
@EventBusSubscriber(modid = AstraShastra.MODID, value = Dist.CLIENT)
public class AstraShastraClientEvents {

    /**
     * Both entity holders must already hold registered types, because get() is called on them
     * here.
     */
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The constructor reference serves as the renderer factory. The game calls it with a
        // provider context to build the renderer.
        event.registerEntityRenderer(
                AstraShastraEntities.BRAHMASTRA_FIREBALL.get(),
                BrahmastraFireballRenderer::new
        );
        event.registerEntityRenderer(
                AstraShastraEntities.SUDARSHANA_CHAKRA.get(),
                SudarshanaChakraRenderer::new
        );
    }
}
