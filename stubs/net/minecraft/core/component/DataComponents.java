// Stand-in for Minecraft.
package net.minecraft.core.component;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.component.*;

public class DataComponents {
  public static class DataComponentType<T> {}
  public static final DataComponentType<Weapon> WEAPON = new DataComponentType<>();
  public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = new DataComponentType<>();
  /**
   * Minecraft's EQUIPPABLE holds an Equippable, not a slot.
   */
  public static final DataComponentType<EquipmentSlot> EQUIPPABLE = new DataComponentType<>();
}
