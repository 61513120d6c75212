// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
  /**
   * Only a name; Minecraft's MobEffect also has category and colour.
   */
  public record MobEffect(String name) {}
  private static Holder<MobEffect> effect(String name) { return () -> new MobEffect(name); }
  public static final Holder<MobEffect>
    REGENERATION = effect("regeneration"),
    SPEED = effect("speed"),
    WATER_BREATHING = effect("water_breathing"),
    DOLPHINS_GRACE = effect("dolphins_grace"),
    STRENGTH = effect("strength"),
    GLOWING = effect("glowing"),
    RESISTANCE = effect("resistance"),
    FIRE_RESISTANCE = effect("fire_resistance");
}
