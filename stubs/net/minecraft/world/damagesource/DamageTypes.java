// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class DamageTypes {
  /**
   * Empty here; Minecraft's DamageType carries message id, scaling and exhaustion.
   */
  public static class DamageType {}
  public static final ResourceKey<DamageType>
    ARROW = key("arrow"),
    THORNS = key("thorns"),
    PLAYER_ATTACK = key("player_attack"),
    MOB_ATTACK = key("mob_attack"),
    EXPLOSION = key("explosion"),
    IN_FIRE = key("in_fire");
  private static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(name)); }
}
