// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
  public static class Attribute {}
  /**
   * value() returns a fresh Attribute each call.
   */
  public static final Holder<Attribute>
    ATTACK_DAMAGE = Attribute::new,
    ATTACK_SPEED = Attribute::new,
    ARMOR = Attribute::new;
}
