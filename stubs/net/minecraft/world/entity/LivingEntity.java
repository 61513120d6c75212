// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.effect.MobEffects.MobEffect;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public class LivingEntity extends Entity {
  private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
  private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();
  /**
   * All start at 20 health here; Minecraft uses the type's max health, 10 for cows.
   */
  private float health = 20.0F;
  private InteractionHand usedHand;
  private int useItemRemaining;
  public LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
  public float getHealth() { return health; }
  public boolean isAlive() { return super.isAlive() && health > 0; }
  public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
  public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
  public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
  public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
  public int getArmorValue() {
    return (int) equipment.entrySet().stream().mapToDouble(worn -> worn.getValue().get(DataComponents.ATTRIBUTE_MODIFIERS).compute(Attributes.ARMOR, worn.getKey())).sum();
  }
  public boolean addEffect(MobEffectInstance effect) {
    // Replaces any earlier instance; Minecraft keeps it unless the new one is stronger or longer.
    effects.put(effect.getEffect(), effect);
    return true;
  }
  public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
  public boolean hurt(DamageSource source, float amount) {
    if (!isAlive()) { return false; }
    // No armour, resistance or invulnerability ticks here, unlike Minecraft.
    float damage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage();
    if (damage <= 0) { return false; }
    health = Math.max(0.0F, health - damage);
    return true;
  }
  public void knockback(double strength, double x, double z) {
    Vec3 motion = getDeltaMovement();
    Vec3 push = new Vec3(x, 0.0, z).normalize().scale(strength);
    setDeltaMovement(new Vec3(motion.x / 2.0 - push.x, getY() <= 0 ? Math.min(0.4, motion.y / 2.0 + strength) : motion.y, motion.z / 2.0 - push.z));
  }
  public void startUsingItem(InteractionHand hand) {
    ItemStack stack = getItemInHand(hand);
    usedHand = hand;
    useItemRemaining = stack.getItem().getUseDuration(stack, this);
  }
  public InteractionHand getUsedItemHand() { return usedHand; }
  public void releaseUsingItem() {
    if (usedHand != null) {
      ItemStack stack = getItemInHand(usedHand);
      stack.getItem().releaseUsing(stack, level(), this, useItemRemaining);
    }
    usedHand = null;
  }
  public void tick() {
    super.tick();
    // Effects only count down; Minecraft also applies them, e.g. regeneration heals.
    effects.values().removeIf(effect -> !effect.tick());
    useItemRemaining--;
    Vec3 motion = getDeltaMovement();
    boolean airborne = getY() > 0 || motion.y > 0;
    setPos(getX() + motion.x, airborne ? Math.max(0.0, getY() + motion.y) : getY(), getZ() + motion.z);
    setDeltaMovement(getY() > 0 ? new Vec3(motion.x * 0.91, motion.y - 0.08, motion.z * 0.91) : new Vec3(motion.x * 0.5, 0.0, motion.z * 0.5));
  }
}
