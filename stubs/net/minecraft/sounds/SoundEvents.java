// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
  public record SoundEvent(String location) {}
  public static final Holder<SoundEvent>
    GENERIC_EXPLODE = () -> new SoundEvent("entity.generic.explode"),
    TRIDENT_THROW = () -> new SoundEvent("item.trident.throw"),
    ARMOR_EQUIP_IRON = () -> new SoundEvent("item.armor.equip_iron");
  public static final SoundEvent
    ARROW_SHOOT = new SoundEvent("entity.arrow.shoot"),
    BLAZE_SHOOT = new SoundEvent("entity.blaze.shoot");
}
