/*
 * Registers fourteen armour sets of four pieces each, 56 items in all, on AstraShastra.ITEMS, each
 * one a KavachaArmorItem that carries its set id and the name of its set bonus. Every field calls
 * piece, which builds the item id from the material's equipment asset path and the armour type's
 * name, and builds humanoid armour properties from the material. The registrations run when the
 * class is initialised, and calling the empty register() is what triggers that.
 */
package com.quanotec.astrashastra.armor;

import static com.quanotec.astrashastra.armor.AstraShastraArmorMaterials.*;
import static net.minecraft.world.item.equipment.ArmorType.*;

import com.quanotec.astrashastra.AstraShastra;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.neoforged.neoforge.registries.DeferredItem;

/**
 * All armour registrations: fourteen kavacha sets of helmet, chestplate, leggings and boots, each
 * piece registered as {@code <set>_<piece>} on {@link AstraShastra#ITEMS}.
 */
public class AstraShastraArmor {

    /**
     * Fields register in declaration order, set by set and helmet to boots. The load test expects
     * vayu_kavacha_boots to be the last of the 67 tab items.
     */
    public static final DeferredItem<Item>
        WOODEN_KAVACHA_HELMET = piece(WOODEN_KAVACHA, HELMET),
        WOODEN_KAVACHA_CHESTPLATE = piece(WOODEN_KAVACHA, CHESTPLATE),
        WOODEN_KAVACHA_LEGGINGS = piece(WOODEN_KAVACHA, LEGGINGS),
        WOODEN_KAVACHA_BOOTS = piece(WOODEN_KAVACHA, BOOTS),

        IRON_KAVACHA_HELMET = piece(IRON_KAVACHA, HELMET),
        IRON_KAVACHA_CHESTPLATE = piece(IRON_KAVACHA, CHESTPLATE),
        IRON_KAVACHA_LEGGINGS = piece(IRON_KAVACHA, LEGGINGS),
        IRON_KAVACHA_BOOTS = piece(IRON_KAVACHA, BOOTS),

        DIVINE_KAVACHA_HELMET = piece(DIVINE_KAVACHA, HELMET),
        DIVINE_KAVACHA_CHESTPLATE = piece(DIVINE_KAVACHA, CHESTPLATE),
        DIVINE_KAVACHA_LEGGINGS = piece(DIVINE_KAVACHA, LEGGINGS),
        DIVINE_KAVACHA_BOOTS = piece(DIVINE_KAVACHA, BOOTS),

        KAVACHA_KUNDALA_HELMET = piece(KAVACHA_KUNDALA, HELMET),
        KAVACHA_KUNDALA_CHESTPLATE = piece(KAVACHA_KUNDALA, CHESTPLATE),
        KAVACHA_KUNDALA_LEGGINGS = piece(KAVACHA_KUNDALA, LEGGINGS),
        KAVACHA_KUNDALA_BOOTS = piece(KAVACHA_KUNDALA, BOOTS),

        KIRITA_MUKUTA_HELMET = piece(KIRITA_MUKUTA, HELMET),
        KIRITA_MUKUTA_CHESTPLATE = piece(KIRITA_MUKUTA, CHESTPLATE),
        KIRITA_MUKUTA_LEGGINGS = piece(KIRITA_MUKUTA, LEGGINGS),
        KIRITA_MUKUTA_BOOTS = piece(KIRITA_MUKUTA, BOOTS),

        VAJRA_KAVACHA_HELMET = piece(VAJRA_KAVACHA, HELMET),
        VAJRA_KAVACHA_CHESTPLATE = piece(VAJRA_KAVACHA, CHESTPLATE),
        VAJRA_KAVACHA_LEGGINGS = piece(VAJRA_KAVACHA, LEGGINGS),
        VAJRA_KAVACHA_BOOTS = piece(VAJRA_KAVACHA, BOOTS),

        GADA_KAVACHA_HELMET = piece(GADA_KAVACHA, HELMET),
        GADA_KAVACHA_CHESTPLATE = piece(GADA_KAVACHA, CHESTPLATE),
        GADA_KAVACHA_LEGGINGS = piece(GADA_KAVACHA, LEGGINGS),
        GADA_KAVACHA_BOOTS = piece(GADA_KAVACHA, BOOTS),

        VAIJAYANTI_KAVACHA_HELMET = piece(VAIJAYANTI_KAVACHA, HELMET),
        VAIJAYANTI_KAVACHA_CHESTPLATE = piece(VAIJAYANTI_KAVACHA, CHESTPLATE),
        VAIJAYANTI_KAVACHA_LEGGINGS = piece(VAIJAYANTI_KAVACHA, LEGGINGS),
        VAIJAYANTI_KAVACHA_BOOTS = piece(VAIJAYANTI_KAVACHA, BOOTS),

        SURYA_KAVACHA_HELMET = piece(SURYA_KAVACHA, HELMET),
        SURYA_KAVACHA_CHESTPLATE = piece(SURYA_KAVACHA, CHESTPLATE),
        SURYA_KAVACHA_LEGGINGS = piece(SURYA_KAVACHA, LEGGINGS),
        SURYA_KAVACHA_BOOTS = piece(SURYA_KAVACHA, BOOTS),

        YAMADHARMA_KAVACHA_HELMET = piece(YAMADHARMA_KAVACHA, HELMET),
        YAMADHARMA_KAVACHA_CHESTPLATE = piece(YAMADHARMA_KAVACHA, CHESTPLATE),
        YAMADHARMA_KAVACHA_LEGGINGS = piece(YAMADHARMA_KAVACHA, LEGGINGS),
        YAMADHARMA_KAVACHA_BOOTS = piece(YAMADHARMA_KAVACHA, BOOTS),

        VARUNA_KAVACHA_HELMET = piece(VARUNA_KAVACHA, HELMET),
        VARUNA_KAVACHA_CHESTPLATE = piece(VARUNA_KAVACHA, CHESTPLATE),
        VARUNA_KAVACHA_LEGGINGS = piece(VARUNA_KAVACHA, LEGGINGS),
        VARUNA_KAVACHA_BOOTS = piece(VARUNA_KAVACHA, BOOTS),

        AGNI_KAVACHA_HELMET = piece(AGNI_KAVACHA, HELMET),
        AGNI_KAVACHA_CHESTPLATE = piece(AGNI_KAVACHA, CHESTPLATE),
        AGNI_KAVACHA_LEGGINGS = piece(AGNI_KAVACHA, LEGGINGS),
        AGNI_KAVACHA_BOOTS = piece(AGNI_KAVACHA, BOOTS),

        MAHISHASURA_MARDINI_HELMET = piece(MAHISHASURA_MARDINI, HELMET),
        MAHISHASURA_MARDINI_CHESTPLATE = piece(MAHISHASURA_MARDINI, CHESTPLATE),
        MAHISHASURA_MARDINI_LEGGINGS = piece(MAHISHASURA_MARDINI, LEGGINGS),
        MAHISHASURA_MARDINI_BOOTS = piece(MAHISHASURA_MARDINI, BOOTS),

        VAYU_KAVACHA_HELMET = piece(VAYU_KAVACHA, HELMET),
        VAYU_KAVACHA_CHESTPLATE = piece(VAYU_KAVACHA, CHESTPLATE),
        VAYU_KAVACHA_LEGGINGS = piece(VAYU_KAVACHA, LEGGINGS),
        VAYU_KAVACHA_BOOTS = piece(VAYU_KAVACHA, BOOTS);

    /**
     * The set id is the material's equipment asset path, so a piece and its look share one name.
     */
    private static DeferredItem<Item> piece(ArmorMaterial material, ArmorType type) {
        // For AGNI_KAVACHA the asset astrashastra:agni_kavacha gives "agni_kavacha", and with
        // CHESTPLATE the item id becomes "agni_kavacha_chestplate", the form ExampleHost's wear
        // command builds.
        String setId = material.assetId().location().getPath();
        // The factory receives the properties built below. The bonus name is worked out when the
        // piece is registered, so all four pieces of a set share it.
        return AstraShastra.ITEMS.registerItem(
                setId + "_" + type.getName(),
                properties -> new KavachaArmorItem(properties, setId, setBonus(setId)),
                new Item.Properties().humanoidArmor(material, type)
        );
    }

    /**
     * The bonus that AstraShastraArmorEvents grants for a full set; wooden and iron have none.
     */
    private static String setBonus(String setId) {
        // Two pairs of sets share a bonus, regen and anti_undead. Wooden, iron and any unlisted id
        // fall to null, which KavachaArmorItem reports as no bonus.
        return switch (setId) {
            case "divine_kavacha", "vaijayanti_kavacha" -> "regen";
            case "kavacha_kundala" -> "projectile_immune";
            case "kirita_mukuta" -> "bow_boost";
            case "vajra_kavacha" -> "knockback";
            case "gada_kavacha" -> "thorns";
            case "surya_kavacha" -> "day_power";
            case "yamadharma_kavacha", "mahishasura_mardini" -> "anti_undead";
            case "varuna_kavacha" -> "water";
            case "agni_kavacha" -> "fire_immune";
            case "vayu_kavacha" -> "speed";
            default -> null;
        };
    }

    /**
     * Like AstraShastraItems.register(): loading the class runs the static registrations above.
     */
    public static void register() {
    }
}
