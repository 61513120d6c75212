package com.quanotec.astrashastra.entity.client;

import com.quanotec.astrashastra.entity.SudarshanaChakraEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Renders a {@link SudarshanaChakraEntity} using the vanilla
 * {@link ThrownItemRenderer}, which draws the projectile's item as a sprite,
 * here at scale {@code 1.5F}.
 */
public class SudarshanaChakraRenderer extends ThrownItemRenderer<SudarshanaChakraEntity> {

    public SudarshanaChakraRenderer(EntityRendererProvider.Context context) {
        // 1.5F is the sprite scale. false leaves the sprite lit by the surrounding world light
        // instead of drawing it full-bright.
        super(context, 1.5F, false);
    }
}
