// Stand-in for Minecraft.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
  /**
   * No OFFHAND, HAND or ARMOR.
   */
  MAINHAND, FEET, LEGS, CHEST, HEAD;
  public boolean test(EquipmentSlot slot) { return name().equals(slot.name()); }
}
