package com.quanotec.astrashastra.armor;

import com.quanotec.astrashastra.AstraShastra;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAssets;

/**
 * One armour material per kavacha set. The wooden and iron sets are the starter tiers; every
 * divine set shares the same stats and differs only in its bonus and its look.
 */
public class AstraShastraArmorMaterials {

    /**
     * Arguments: durability, defence of helmet, chestplate, leggings and boots, enchantability.
     */
    public static final ArmorMaterial WOODEN_KAVACHA = material("wooden_kavacha", 5, 1, 3, 2, 1, 15, 0.0F, 0.0F);
    public static final ArmorMaterial IRON_KAVACHA = material("iron_kavacha", 15, 2, 6, 5, 2, 9, 0.0F, 0.0F);

    public static final ArmorMaterial
        DIVINE_KAVACHA = divine("divine_kavacha"),
        KAVACHA_KUNDALA = divine("kavacha_kundala"),
        KIRITA_MUKUTA = divine("kirita_mukuta"),
        VAJRA_KAVACHA = divine("vajra_kavacha"),
        GADA_KAVACHA = divine("gada_kavacha"),
        VAIJAYANTI_KAVACHA = divine("vaijayanti_kavacha"),
        SURYA_KAVACHA = divine("surya_kavacha"),
        YAMADHARMA_KAVACHA = divine("yamadharma_kavacha"),
        VARUNA_KAVACHA = divine("varuna_kavacha"),
        AGNI_KAVACHA = divine("agni_kavacha"),
        MAHISHASURA_MARDINI = divine("mahishasura_mardini"),
        VAYU_KAVACHA = divine("vayu_kavacha");

    /** Every divine set shares these stats, with toughness and knockback resistance. */
    private static ArmorMaterial divine(String name) {
        return material(name, 40, 3, 8, 6, 3, 20, 3.0F, 0.1F);
    }

    private static ArmorMaterial material(String name, int durability, int helmet, int chestplate, int leggings,
            int boots, int enchantability, float toughness, float knockbackResistance) {
        return new ArmorMaterial(durability,
                Map.of(ArmorType.HELMET, helmet, ArmorType.CHESTPLATE, chestplate,
                        ArmorType.LEGGINGS, leggings, ArmorType.BOOTS, boots),
                enchantability, SoundEvents.ARMOR_EQUIP_IRON, toughness, knockbackResistance,
                ItemTags.REPAIRS_IRON_ARMOR,
                // The equipment asset astrashastra:<set> names the worn model's textures.
                ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath(AstraShastra.MODID, name)));
    }

    /**
     * Materials are plain values, not registry entries; this only loads the class.
     */
    public static void register() {
    }
}
