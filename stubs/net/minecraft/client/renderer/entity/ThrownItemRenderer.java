// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public class ThrownItemRenderer<T extends Entity> {
  public final float scale;
  /**
   * context and fullBright are ignored here, unlike Minecraft.
   */
  public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) { this.scale = scale; }
}
