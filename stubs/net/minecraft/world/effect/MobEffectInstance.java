// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.effect.MobEffects.MobEffect;
import net.minecraft.core.Holder;

public class MobEffectInstance {
  private final Holder<MobEffect> effect;
  private int duration;
  /**
   * Amplifier, ambient and visible are dropped; Minecraft keeps them.
   */
  public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) {
    this.effect = effect;
    this.duration = duration;
  }
  public Holder<MobEffect> getEffect() { return effect; }
  public int getDuration() { return duration; }
  public boolean tick() { return --duration > 0; }
}
