package com.quanotec.astrashastra.item;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Power tiers for the {@link SudarshanaChakraItem}. Each tier defines an
 * AoE radius, a sweep damage, a knockback strength, durability, a cooldown
 * and a sound pitch — the Divine variant spawns a projectile entity instead
 * of sweeping.
 */
public enum ChakraTier {

    /**
     * Wooden chakra — small sweep, light knockback, breaks quickly.
     */
    WOODEN(40, 2.5, 2.0F, 0.3, 60, 0.9F) {
        @Override
        public ParticleOptions particleAt(int i) {
            return STICK_PARTICLE;
        }
    },

    /**
     * Iron chakra — a stronger, wider sweep. Still breaks after enough use,
     * but lasts much longer than the wooden tier.
     */
    IRON(35, 3.0, 5.0F, 0.5, 250, 1.1F) {
        @Override
        public ParticleOptions particleAt(int i) {
            // Alternates around the ring: even points show iron nuggets and odd points show crits.
            return i % 2 == 0 ? IRON_NUGGET_PARTICLE : ParticleTypes.CRIT;
        }
    },

    /**
     * Divine chakra — spawns a
     * {@link com.quanotec.astrashastra.entity.SudarshanaChakraEntity}.
     * Indestructible.
     */
    DIVINE(30, 4.0, 8.0F, 0.8, 0, 1.3F) {
        @Override
        public ParticleOptions particleAt(int i) {
            // This cycles through three particles. With the item's 32 ring points that gives 11
            // END_ROD, 11 ENCHANT and 10 FLAME. The caller passes i from 0 upward, so it is never
            // negative.
            return switch (i % 3) {
                case 0 -> ParticleTypes.END_ROD;
                case 1 -> ParticleTypes.ENCHANT;
                default -> ParticleTypes.FLAME;
            };
        }
    };

    /**
     * Enum constants are built before these static fields. Read them only from methods such as
     * particleAt, never from a constructor or field initializer, where they would still be null.
     */
    private static final ParticleOptions STICK_PARTICLE = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.STICK));
    private static final ParticleOptions IRON_NUGGET_PARTICLE = new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.IRON_NUGGET));

    public final int cooldownTicks;
    public final double sweepRadius;
    public final float sweepDamage;
    public final double knockback;
    public final int durability;
    public final float soundPitch;

    ChakraTier(int cooldownTicks, double sweepRadius, float sweepDamage,
               double knockback, int durability, float soundPitch) {
        this.cooldownTicks = cooldownTicks;
        this.sweepRadius = sweepRadius;
        this.sweepDamage = sweepDamage;
        this.knockback = knockback;
        this.durability = durability;
        this.soundPitch = soundPitch;
    }

    /**
     * Only WOODEN and IRON can wear out; DIVINE has durability 0.
     */
    public boolean isUnbreakable() {
        return this.durability <= 0;
    }

    /**
     * Returns the particle emitted at ring point {@code i} for this tier.
     */
    public abstract ParticleOptions particleAt(int i);
}
