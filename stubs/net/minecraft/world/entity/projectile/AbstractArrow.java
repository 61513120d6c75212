// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.phys.HitResult.EntityHitResult;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class AbstractArrow extends Projectile {
  public Pickup pickup = Pickup.DISALLOWED;
  private double baseDamage = 2.0;
  protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItem, ItemStack weapon) { super(type, level, owner); }
  public double getBaseDamage() { return baseDamage; }
  public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
  protected double getDefaultGravity() { return 0.05; }
  protected void onHit(HitResult result) {
    // Same ceil(speed × base) damage as Minecraft, minus its random crit bonus; any hit discards
    // the arrow.
    if (result instanceof EntityHitResult hit && hit.getEntity() instanceof LivingEntity target) { target.hurt(new DamageSource(DamageTypes.ARROW, this, getOwner()), (float) Math.ceil(getDeltaMovement().length() * baseDamage)); }
    discard();
  }
  public enum Pickup {
    DISALLOWED, ALLOWED, CREATIVE_ONLY
  }
}
