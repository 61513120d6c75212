/*
 * Holds the mace's tier constants in the order cooldown ticks, slam radius, slam damage,
 * knockback, durability and sound pitch. Each constant overrides slamParticle to choose the
 * particle for ring point i.
 */
package com.quanotec.astrashastra.item;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;

/**
 * Power tiers for the {@link KaumodakiItem} gada/mace. Higher tiers have a
 * bigger slam radius, deal more damage + knockback, break less often, and
 * have a shorter cooldown.
 */
public enum MaceTier {

    /**
     * Every ring point uses the same poof particle.
     */
    WOODEN(50, 2.0, 4.0F, 0.8, 100, 0.8F) {
        @Override
        public ParticleOptions slamParticle(int i) {
            return ParticleTypes.POOF;
        }
    },

    /**
     * Even indices give large smoke and odd ones give crit, so a 40-point ring shows 20 of each.
     */
    IRON(45, 3.0, 7.0F, 1.2, 400, 1.0F) {
        @Override
        public ParticleOptions slamParticle(int i) {
            return i % 2 == 0
                    ? ParticleTypes.LARGE_SMOKE
                    : ParticleTypes.CRIT;
        }
    },

    /**
     * The particle cycles on i % 3, so across 40 points there are 14 explosions, 13 large smoke
     * and 13 lava.
     */
    DIVINE(40, 5.0, 12.0F, 1.8, 0, 1.2F) {
        @Override
        public ParticleOptions slamParticle(int i) {
            return switch (i % 3) {
                case 0 -> ParticleTypes.EXPLOSION;
                case 1 -> ParticleTypes.LARGE_SMOKE;
                default -> ParticleTypes.LAVA;
            };
        }
    };

    public final int cooldownTicks;
    public final double slamRadius;
    public final float slamDamage;
    public final double knockback;
    public final int durability;
    public final float soundPitch;

    MaceTier(int cooldownTicks, double slamRadius, float slamDamage,
             double knockback, int durability, float soundPitch) {
        this.cooldownTicks = cooldownTicks;
        this.slamRadius = slamRadius;
        this.slamDamage = slamDamage;
        this.knockback = knockback;
        this.durability = durability;
        this.soundPitch = soundPitch;
    }

    /**
     * Durability 0 or less means unbreakable; only DIVINE has it, and KaumodakiItem then never
     * calls hurtAndBreak.
     */
    public boolean isUnbreakable() {
        return this.durability <= 0;
    }

    public abstract ParticleOptions slamParticle(int i);
}
