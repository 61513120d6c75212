package com.quanotec.astrashastra.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Gandiva — Arjuna's bow. Tiered (wooden/iron/divine): a drawn and released bow fires a volley of
 * arrows fanned out around the look direction, as its {@link BowTier} sets.
 */
public class GandivaItem extends BowItem {

    private final BowTier tier;

    public GandivaItem(Properties properties, BowTier tier) {
        super(properties);
        this.tier = tier;
    }

    @Override
    public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) {
            return false;
        }

        // A full draw takes 20 ticks; a barely drawn bow fires nothing.
        float power = getPowerForTime(this.getUseDuration(stack, entity) - timeLeft);
        if (power < 0.1F) {
            return false;
        }

        // Arrows are spawned only on the server; clients receive them through entity sync.
        if (level instanceof ServerLevel serverLevel) {
            for (int i = 0; i < this.tier.arrowCount; i++) {
                // E.g. -10, 0 and +10 degrees for DIVINE.
                float yaw = player.getYRot() + (i - (this.tier.arrowCount - 1) / 2.0F) * this.tier.spreadDegrees;
                // No ammo is taken, so only creative players may pick the arrows up.
                Arrow arrow = new Arrow(level, player, new ItemStack(Items.ARROW), stack);
                arrow.pickup = AbstractArrow.Pickup.CREATIVE_ONLY;
                arrow.setBaseDamage(this.tier.arrowDamage);
                arrow.shootFromRotation(player, player.getXRot(), yaw, 0.0F, power * this.tier.maxVelocity, 1.0F);
                serverLevel.addFreshEntity(arrow);
            }

            if (!this.tier.isUnbreakable()) {
                // One wear per volley.
                stack.hurtAndBreak(1, player, player.getUsedItemHand() == InteractionHand.MAIN_HAND
                        ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            }
        }

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F / 1.2F + power * 0.5F);
        return true;
    }
}
