// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
  public Arrow(Level level, LivingEntity owner, ItemStack pickupItem, ItemStack weapon) { super(EntityType.ARROW, owner, level, pickupItem, weapon); }
}
