/*
 * Implements the discus's right-click, which checks the item cooldown and then branches on tier.
 * The divine tier starts a fixed 40-tick cooldown and has the server spawn a
 * SudarshanaChakraEntity, spending no durability. Other tiers run an area sweep that damages and
 * knocks back nearby living entities, with no upward lift, and spend one durability. In both
 * branches the client draws a ring of tier particles at chest height instead of acting.
 */
package com.quanotec.astrashastra.item;

import com.quanotec.astrashastra.entity.SudarshanaChakraEntity;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Sudarshana Chakra — the spinning discus. Area-of-effect weapon: on
 * right-click it sweeps the surrounding area dealing damage and knockback.
 *
 * <p>At the {@link ChakraTier#DIVINE divine} tier it instead spawns a
 * {@link SudarshanaChakraEntity}.</p>
 */
public class SudarshanaChakraItem extends Item {

    /**
     * The angle step between ring points is 2π/32, i.e. 11.25 degrees.
     */
    private static final int PARTICLE_COUNT = 32;
    /**
     * divineOrbit reads this constant, not ChakraTier.DIVINE.cooldownTicks, which holds 30.
     */
    private static final int DIVINE_COOLDOWN_TICKS = 40;
    private final ChakraTier tier;

    public SudarshanaChakraItem(Properties properties, ChakraTier tier) {
        super(properties);
        this.tier = tier;
    }

    public ChakraTier getTier() {
        return this.tier;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // During the cooldown use() returns PASS before either branch, so nothing plays or spawns.
        if (player.getCooldowns().isOnCooldown(stack)) {
            return InteractionResult.PASS;
        }

        // Only DIVINE takes the projectile branch; WOODEN and IRON both fall through to the sweep.
        if (this.tier == ChakraTier.DIVINE) {
            return divineOrbit(level, player, hand, stack);
        }
        return aoeSweep(level, player, hand, stack);
    }

    private InteractionResult divineOrbit(Level level, Player player, InteractionHand hand, ItemStack stack) {
        player.getCooldowns().addCooldown(stack, DIVINE_COOLDOWN_TICKS);

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.TRIDENT_THROW.value(), SoundSource.PLAYERS, 1.0F, this.tier.soundPitch);

        if (level instanceof ServerLevel serverLevel) {
            // Only the server adds the entity; the client shows the ring instead.
            serverLevel.addFreshEntity(new SudarshanaChakraEntity(level, player));
        } else {
            spawnRing(level, player);
        }

        // Only this branch swings the arm; the sweep returns without a swing.
        player.swing(hand, true);
        return InteractionResult.SUCCESS;
    }

    private InteractionResult aoeSweep(Level level, Player player, InteractionHand hand, ItemStack stack) {
        player.getCooldowns().addCooldown(stack, this.tier.cooldownTicks);

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.TRIDENT_THROW.value(), SoundSource.PLAYERS, 1.0F, this.tier.soundPitch);

        if (level instanceof ServerLevel serverLevel) {
            // The inflate is applied on every axis, making the area a box. With WOODEN's 2.5, it
            // reaches 2.5 blocks past each face of the player's box.
            AABB area = player.getBoundingBox().inflate(this.tier.sweepRadius);
            List<LivingEntity> targets = serverLevel.getEntitiesOfClass(
                    LivingEntity.class, area,
                    e -> e != player && e.isAttackable() && e.isAlive());

            for (LivingEntity target : targets) {
                target.hurt(serverLevel.damageSources().playerAttack(player), this.tier.sweepDamage);
                Vec3 direction = target.position().subtract(player.position()).normalize();
                // A target at the player's exact position has a zero direction after normalize and
                // is damaged but not pushed.
                if (direction.lengthSqr() > 0.001) {
                    // The direction is negated because knockback takes the direction toward the
                    // source, so the target is pushed away from the player.
                    target.knockback(this.tier.knockback, -direction.x, -direction.z);
                }
            }

            // WOODEN (60) and IRON (250) each lose one point per sweep, whether or not anything
            // was hit.
            if (!this.tier.isUnbreakable()) {
                stack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND
                        ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            }
        } else {
            spawnRing(level, player);
        }

        return InteractionResult.SUCCESS;
    }

    private void spawnRing(Level level, Player player) {
        double cx = player.getX();
        double cy = player.getY() + 1.0;
        double cz = player.getZ();
        // The ring sits 1.0 above the feet at radius sweepRadius with zero velocity, so the
        // particles hang in place. For IRON, even points show nuggets and odd points show crits,
        // 16 of each.
        for (int i = 0; i < PARTICLE_COUNT; i++) {
            double angle = (Math.PI * 2.0 * i) / PARTICLE_COUNT;
            double dx = Math.cos(angle) * this.tier.sweepRadius;
            double dz = Math.sin(angle) * this.tier.sweepRadius;
            level.addParticle(this.tier.particleAt(i), cx + dx, cy, cz + dz, 0.0, 0.0, 0.0);
        }
    }
}
