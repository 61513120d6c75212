package com.quanotec.astrashastra.armor;

import net.minecraft.world.item.Item;

/**
 * One piece of a kavacha (armour) set. The set id ties the four pieces together, and
 * {@link AstraShastraArmorEvents} grants the set bonus only when all four are worn.
 */
public class KavachaArmorItem extends Item {

    private final String setId;
    private final String setBonus;

    public KavachaArmorItem(Properties properties, String setId, String setBonus) {
        super(properties);
        this.setId = setId;
        this.setBonus = setBonus;
    }

    public String getSetId() {
        return this.setId;
    }

    /** The bonus that AstraShastraArmorEvents switches on, or null for none. */
    public String getSetBonus() {
        return this.setBonus;
    }
}
