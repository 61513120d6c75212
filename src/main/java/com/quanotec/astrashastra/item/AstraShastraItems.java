/*
 * Registers eleven items on the mod's shared deferred item register. The chakra, bow and mace each
 * come in three tiers, and each tier is built by a factory lambda that binds one tier constant; a
 * fixed-stat melee weapon and the Brahmastra complete the set. Each static final handle creates
 * its registry entry when the class initialises, and register() exists only to trigger that.
 * Breakable tiers take their durability from their tier enum, while the divine tiers leave
 * durability unset and are fire resistant. Every item stacks to one, and the Vajra's damage and
 * speed are fixed by attribute modifiers rather than by a tier.
 */
package com.quanotec.astrashastra.item;

import com.quanotec.astrashastra.AstraShastra;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.Weapon;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * All item registrations for the AstraShastra mod.
 */
public class AstraShastraItems {

    // --- Sudarshana Chakra (wooden -> iron -> divine) ---

    public static final DeferredItem<Item> WOODEN_CHAKRA = AstraShastra.ITEMS.registerItem(
            "wooden_chakra",
            properties -> new SudarshanaChakraItem(properties, ChakraTier.WOODEN),
            new Item.Properties()
                    .stacksTo(1)
                    .durability(ChakraTier.WOODEN.durability)
                    .rarity(Rarity.COMMON)
    );

    /**
     * Durability comes from ChakraTier.IRON (250), so the item's damage bar matches the tier that
     * SudarshanaChakraItem reads when it decides to spend durability.
     */
    public static final DeferredItem<Item> IRON_CHAKRA = AstraShastra.ITEMS.registerItem(
            "iron_chakra",
            properties -> new SudarshanaChakraItem(properties, ChakraTier.IRON),
            new Item.Properties()
                    .stacksTo(1)
                    .durability(ChakraTier.IRON.durability)
                    .rarity(Rarity.UNCOMMON)
    );

    /**
     * No durability is set here; ChakraTier.DIVINE holds 0 there, which isUnbreakable reads as
     * unbreakable, and the divine path never spends durability anyway.
     */
    public static final DeferredItem<Item> SUDARSHANA_CHAKRA = AstraShastra.ITEMS.registerItem(
            "sudarshana_chakra",
            properties -> new SudarshanaChakraItem(properties, ChakraTier.DIVINE),
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.EPIC)
                    .fireResistant()
    );

    // --- Gandiva (wooden -> iron -> divine) ---

    public static final DeferredItem<Item> WOODEN_GANDIVA = AstraShastra.ITEMS.registerItem(
            "wooden_gandiva",
            properties -> new GandivaItem(properties, BowTier.WOODEN),
            new Item.Properties()
                    .stacksTo(1)
                    .durability(BowTier.WOODEN.durability)
                    .rarity(Rarity.COMMON)
    );

    /**
     * Durability comes from BowTier.IRON (384); the wooden tier above uses 120 in the same way.
     */
    public static final DeferredItem<Item> IRON_GANDIVA = AstraShastra.ITEMS.registerItem(
            "iron_gandiva",
            properties -> new GandivaItem(properties, BowTier.IRON),
            new Item.Properties()
                    .stacksTo(1)
                    .durability(BowTier.IRON.durability)
                    .rarity(Rarity.UNCOMMON)
    );

    /**
     * Durability is left unset; BowTier.DIVINE holds 0, which its isUnbreakable treats as
     * indestructible.
     */
    public static final DeferredItem<Item> GANDIVA = AstraShastra.ITEMS.registerItem(
            "gandiva",
            properties -> new GandivaItem(properties, BowTier.DIVINE),
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.EPIC)
                    .fireResistant()
    );

    // --- Kaumodaki gada/mace (wooden -> iron -> divine) ---

    public static final DeferredItem<Item> WOODEN_KAUMODAKI = AstraShastra.ITEMS.registerItem(
            "wooden_kaumodaki",
            properties -> new KaumodakiItem(properties, MaceTier.WOODEN),
            new Item.Properties()
                    .stacksTo(1)
                    .durability(MaceTier.WOODEN.durability)
                    .rarity(Rarity.COMMON)
    );

    /**
     * Durability comes from MaceTier.IRON (400), matching the value KaumodakiItem checks before
     * each hurtAndBreak.
     */
    public static final DeferredItem<Item> IRON_KAUMODAKI = AstraShastra.ITEMS.registerItem(
            "iron_kaumodaki",
            properties -> new KaumodakiItem(properties, MaceTier.IRON),
            new Item.Properties()
                    .stacksTo(1)
                    .durability(MaceTier.IRON.durability)
                    .rarity(Rarity.UNCOMMON)
    );

    /**
     * Durability is left unset; MaceTier.DIVINE holds 0, so KaumodakiItem skips hurtAndBreak for
     * this item.
     */
    public static final DeferredItem<Item> KAUMODAKI = AstraShastra.ITEMS.registerItem(
            "kaumodaki",
            properties -> new KaumodakiItem(properties, MaceTier.DIVINE),
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.EPIC)
                    .fireResistant()
    );

    // --- Vajra (melee weapon with fixed attack damage and speed) ---

    public static final DeferredItem<Item> VAJRA = AstraShastra.ITEMS.registerItem(
            "vajra",
            VajraItem::new,
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.EPIC)
                    .fireResistant()
                    .durability(4096)
                    .attributes(ItemAttributeModifiers.builder()
                            .add(Attributes.ATTACK_DAMAGE,
                                    new AttributeModifier(Item.BASE_ATTACK_DAMAGE_ID, 24.0,
                                            AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND)
                            .add(Attributes.ATTACK_SPEED,
                                    new AttributeModifier(Item.BASE_ATTACK_SPEED_ID, -2.4,
                                            AttributeModifier.Operation.ADD_VALUE),
                                    EquipmentSlotGroup.MAINHAND)
                            .build())
                    .component(DataComponents.WEAPON, new Weapon(1))
    );

    // --- Brahmastra ---

    public static final DeferredItem<Item> BRAHMASTRA = AstraShastra.ITEMS.registerItem(
            "brahmastra",
            BrahmastraItem::new,
            new Item.Properties()
                    .stacksTo(1)
                    .rarity(Rarity.EPIC)
                    .fireResistant()
    );

    /**
     * This must run before the deferred register fires its registry event, because new entries are
     * rejected after that.
     */
    public static void register() {
        // Calling this loads the class, which runs the static registrations above.
    }
}
