package com.quanotec.astrashastra.entity.client;

import com.quanotec.astrashastra.entity.BrahmastraFireball;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * Renders a {@link BrahmastraFireball} using the vanilla {@link ThrownItemRenderer},
 * which draws the projectile's item as a sprite, here at scale {@code 2.0F}.
 */
public class BrahmastraFireballRenderer extends ThrownItemRenderer<BrahmastraFireball> {

    public BrahmastraFireballRenderer(EntityRendererProvider.Context context) {
        // 2.0F is the sprite scale. false leaves the sprite lit by the surrounding world light
        // instead of drawing it full-bright.
        super(context, 2.0F, false);
    }
}
