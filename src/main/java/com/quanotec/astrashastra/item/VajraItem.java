package com.quanotec.astrashastra.item;

import net.minecraft.world.item.Item;

/**
 * Vajra — Indra's thunderbolt. Its attack damage, attack speed and wear per hit all come from the
 * properties it is registered with in {@link AstraShastraItems}.
 */
public class VajraItem extends Item {

    public VajraItem(Properties properties) {
        super(properties);
    }
}
