// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BowItem extends Item {
  public BowItem(Properties properties) { super(properties); }
  public static float getPowerForTime(int ticks) {
    float power = ticks / 20.0F;
    return Math.min((power * power + power * 2.0F) / 3.0F, 1.0F);
  }
  public InteractionResult use(Level level, Player player, InteractionHand hand) {
    // No arrow check; Minecraft fails without ammo unless creative.
    player.startUsingItem(hand);
    return InteractionResult.CONSUME;
  }
  public int getUseDuration(ItemStack stack, LivingEntity entity) { return 72000; }
}
