package com.quanotec.astrashastra.item;

/**
 * Power tiers for the {@link GandivaItem}. Higher tiers fire more arrows per
 * shot, deal more damage per arrow, spread the volley wider and reach a
 * higher maximum velocity.
 *
 * <p>A durability of zero or less marks the tier as unbreakable.</p>
 */
public enum BowTier {

    /**
     * Wooden Gandiva — a single straight arrow per shot.
     */
    WOODEN(1, 6.0F, 0.0F, 2.5F, 120),

    /**
     * Iron Gandiva — a volley of two arrows spread into a small cone.
     */
    IRON(2, 9.0F, 6.0F, 3.5F, 384),

    /**
     * Divine Gandiva — a volley of three arrows. Maximum damage and
     * indestructible.
     */
    DIVINE(3, 14.0F, 10.0F, 4.5F, 0);

    public final int arrowCount;
    public final float arrowDamage;
    /**
     * WOODEN uses 0 here, so its single arrow flies straight.
     */
    public final float spreadDegrees;
    public final float maxVelocity;
    public final int durability;

    BowTier(int arrowCount, float arrowDamage, float spreadDegrees,
            float maxVelocity, int durability) {
        this.arrowCount = arrowCount;
        this.arrowDamage = arrowDamage;
        this.spreadDegrees = spreadDegrees;
        this.maxVelocity = maxVelocity;
        this.durability = durability;
    }

    /**
     * The DIVINE bow items are registered without durability, so check this before damaging a
     * stack.
     */
    public boolean isUnbreakable() {
        return this.durability <= 0;
    }
}
