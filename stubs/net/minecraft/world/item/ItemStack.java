// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents.DataComponentType;
import net.minecraft.world.entity.*;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(Items.AIR);
  private final Item item;
  private int count = 1;
  private int damage;
  public ItemStack(Item item) { this.item = item; }
  public Item getItem() { return isEmpty() ? Items.AIR : item; }
  public boolean isEmpty() { return item == Items.AIR || count <= 0; }
  public <T> T get(DataComponentType<T> type) { return (T) getItem().properties.components.get(type); }
  public int getDamageValue() { return damage; }
  public int getMaxDamage() { return getItem().properties.maxDamage; }
  /**
   * Entity and slot are ignored here, while Minecraft spares creative players and plays break
   * effects.
   */
  public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
    if (getMaxDamage() > 0) {
      damage += amount;
      if (damage >= getMaxDamage()) { count = 0; }
    }
  }
}
