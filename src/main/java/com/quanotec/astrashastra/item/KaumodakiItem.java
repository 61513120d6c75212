/*
 * Implements a right-click slam. use() checks and starts the item cooldown, then plays an
 * explosion sound. On the server it damages, knocks back and lifts each living entity near the
 * player; on the client it only draws a ring of particles. All numbers come from the MaceTier
 * given at construction, so one class serves every tier.
 */
package com.quanotec.astrashastra.item;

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
 * Kaumodaki — the gada/mace. Tiered (wooden/iron/divine) AoE slam weapon:
 * right-click to slam, knocking back and damaging nearby enemies.
 *
 * Stats are driven entirely by the {@link MaceTier}; new material tiers are
 * registered in {@link AstraShastraItems}
 * by passing a different {@link MaceTier} — no subclass needed.
 */
public class KaumodakiItem extends Item {

    /**
     * The angle step between ring points is 2π/40, i.e. 9 degrees.
     */
    private static final int SLAM_PARTICLE_COUNT = 40;
    private final MaceTier tier;

    public KaumodakiItem(Properties properties, MaceTier tier) {
        super(properties);
        this.tier = tier;
    }

    public MaceTier getTier() {
        return this.tier;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // During the cooldown use() returns PASS, with no sound, no damage and no particles.
        if (player.getCooldowns().isOnCooldown(stack)) {
            return InteractionResult.PASS;
        }

        // The cooldown starts before the side split, so client and server both record it.
        player.getCooldowns().addCooldown(stack, this.tier.cooldownTicks);

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 0.6F, this.tier.soundPitch);

        if (level instanceof ServerLevel serverLevel) {
            // inflate grows the box on every axis, so the area is a box rather than a sphere. With
            // IRON's 3.0, it reaches 3 blocks past each face of the player's box.
            AABB area = player.getBoundingBox().inflate(this.tier.slamRadius);
            List<LivingEntity> targets = serverLevel.getEntitiesOfClass(
                    LivingEntity.class, area,
                    e -> e != player && e.isAttackable() && e.isAlive());

            for (LivingEntity target : targets) {
                target.hurt(serverLevel.damageSources().playerAttack(player), this.tier.slamDamage);
                // For a target at the player's exact position, normalize gives a zero vector, so
                // the length check skips knockback there.
                Vec3 direction = target.position().subtract(player.position()).normalize();
                if (direction.lengthSqr() > 0.001) {
                    // knockback expects the direction toward the attacker, so the negated
                    // components push the target away from the player.
                    target.knockback(this.tier.knockback, -direction.x, -direction.z);
                    // Adds 0.4 upward on top of the knockback; the chakra sweep has no such lift.
                    target.setDeltaMovement(target.getDeltaMovement().add(0.0, 0.4, 0.0));
                }
            }

            if (!this.tier.isUnbreakable()) {
                stack.hurtAndBreak(1, player, hand == InteractionHand.MAIN_HAND
                        ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            }
        } else {
            spawnSlamRing(level, player);
        }

        return InteractionResult.SUCCESS;
    }

    private void spawnSlamRing(Level level, Player player) {
        double cx = player.getX();
        double cy = player.getY() + 0.2;
        double cz = player.getZ();
        // Points sit at radius slamRadius, 0.2 above the feet, and drift outward. For i=10 with
        // DIVINE, the angle is π/2, the point is 5 blocks along +z, and its velocity is 0.25
        // outward.
        for (int i = 0; i < SLAM_PARTICLE_COUNT; i++) {
            double angle = (Math.PI * 2.0 * i) / SLAM_PARTICLE_COUNT;
            double dx = Math.cos(angle) * this.tier.slamRadius;
            double dz = Math.sin(angle) * this.tier.slamRadius;
            level.addParticle(this.tier.slamParticle(i), cx + dx, cy, cz + dz, dx * 0.05, 0.05, dz * 0.05);
        }
    }
}
