// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class Player extends LivingEntity {
  public static class ItemCooldowns {
    private final Map<Item, Integer> remaining = new HashMap<>();
    public boolean isOnCooldown(ItemStack stack) { return remaining.containsKey(stack.getItem()); }
    public void addCooldown(ItemStack stack, int ticks) { remaining.put(stack.getItem(), ticks); }
    public int getRemaining(ItemStack stack) { return remaining.getOrDefault(stack.getItem(), 0); }
    void tick() {
      remaining.replaceAll((item, ticks) -> ticks - 1);
      remaining.values().removeIf(ticks -> ticks <= 0);
    }
  }
  private final ItemCooldowns cooldowns = new ItemCooldowns();
  public Player(Level level) { super(EntityType.PLAYER, level); }
  public ItemCooldowns getCooldowns() { return cooldowns; }
  /**
   * Does nothing here; Minecraft animates the swing.
   */
  public void swing(InteractionHand hand, boolean updateSelf) {}
  public void attack(Entity target) {
    ItemStack weapon = getMainHandItem();
    // Always full strength: no attack-charge scaling, crits or sweeping, unlike Minecraft.
    double damage = 1.0 + weapon.get(DataComponents.ATTRIBUTE_MODIFIERS).compute(Attributes.ATTACK_DAMAGE, EquipmentSlot.MAINHAND);
    Weapon wear = weapon.get(DataComponents.WEAPON);
    if (target instanceof LivingEntity living && living.hurt(damageSources().playerAttack(this), (float) damage) && wear != null) {
      weapon.hurtAndBreak(wear.itemDamagePerAttack(), this, EquipmentSlot.MAINHAND);
    }
  }
  public void tick() {
    super.tick();
    cooldowns.tick();
    // Only Post fires; NeoForge also posts PlayerTickEvent.Pre before ticking.
    NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
  }
}
