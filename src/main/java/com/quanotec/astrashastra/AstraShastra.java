/*
 * Serves as the mod entry point: NeoForge constructs this @Mod class with the mod event bus. The
 * constructor first calls the register() methods of the item, armor-material, armor and entity
 * holder classes, then binds the item, creative-tab and entity-type deferred registers to that
 * bus. One creative tab is declared statically. Its icon and contents are suppliers, so each
 * holder's get() runs only when the tab is built, not while this class loads. MODID and LOGGER are
 * public so the mod's other classes share one namespace and one logger.
 */
package com.quanotec.astrashastra;

import com.mojang.logging.LogUtils;
import com.quanotec.astrashastra.armor.AstraShastraArmor;
import com.quanotec.astrashastra.armor.AstraShastraArmorMaterials;
import com.quanotec.astrashastra.entity.AstraShastraEntities;
import com.quanotec.astrashastra.item.AstraShastraItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * Astra Shastra — divine mythological weapons from Hindu epics.
 */
@Mod(AstraShastra.MODID)
public class AstraShastra {

    public static final String MODID = "astrashastra";
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Item register for this namespace. It contributes its entries only once
     * ITEMS.register(modEventBus) in the constructor attaches it to the mod bus.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    /**
     * Holds the single creative tab below. Like ITEMS, it does nothing until the constructor binds
     * it to the mod bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /** Custom "Astra Shastra" creative tab, placed after the combat tab, holding all mod items. */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ASTRA_TAB = CREATIVE_MODE_TABS.register(
            "astra_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup." + MODID))
                    .withTabsBefore(
                            CreativeModeTabs.COMBAT
                    )
                    .icon(() -> AstraShastraItems.SUDARSHANA_CHAKRA.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // Chakras
                        output.accept(AstraShastraItems.WOODEN_CHAKRA.get());
                        // Tab slots appear in the order of these accept calls. Each weapon family
                        // runs wooden, then iron, then the unprefixed item, and there are three
                        // chakras, three bows and three maces.
                        output.accept(AstraShastraItems.IRON_CHAKRA.get());
                        output.accept(AstraShastraItems.SUDARSHANA_CHAKRA.get());

                        // Bows
                        output.accept(AstraShastraItems.WOODEN_GANDIVA.get());
                        output.accept(AstraShastraItems.IRON_GANDIVA.get());
                        output.accept(AstraShastraItems.GANDIVA.get());

                        // Maces
                        output.accept(AstraShastraItems.WOODEN_KAUMODAKI.get());
                        output.accept(AstraShastraItems.IRON_KAUMODAKI.get());
                        output.accept(AstraShastraItems.KAUMODAKI.get());

                        // Legendary
                        output.accept(AstraShastraItems.VAJRA.get());
                        // These two have no wooden or iron variants here, so they close the weapon
                        // list, which comes to eleven entries in all.
                        output.accept(AstraShastraItems.BRAHMASTRA.get());

                        // Armor — each material set in Helmet -> Chestplate -> Leggings -> Boots order
                        output.accept(AstraShastraArmor.WOODEN_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.WOODEN_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.WOODEN_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.WOODEN_KAVACHA_BOOTS.get());

                        // The first two armor sets use the same wooden-then-iron prefix pattern as
                        // the weapons. Every set after them is a single named set.
                        output.accept(AstraShastraArmor.IRON_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.IRON_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.IRON_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.IRON_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.DIVINE_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.DIVINE_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.DIVINE_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.DIVINE_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.KAVACHA_KUNDALA_HELMET.get());
                        output.accept(AstraShastraArmor.KAVACHA_KUNDALA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.KAVACHA_KUNDALA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.KAVACHA_KUNDALA_BOOTS.get());

                        output.accept(AstraShastraArmor.KIRITA_MUKUTA_HELMET.get());
                        output.accept(AstraShastraArmor.KIRITA_MUKUTA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.KIRITA_MUKUTA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.KIRITA_MUKUTA_BOOTS.get());

                        output.accept(AstraShastraArmor.VAJRA_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.VAJRA_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.VAJRA_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.VAJRA_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.GADA_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.GADA_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.GADA_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.GADA_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.VAIJAYANTI_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.VAIJAYANTI_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.VAIJAYANTI_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.VAIJAYANTI_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.SURYA_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.SURYA_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.SURYA_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.SURYA_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.YAMADHARMA_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.YAMADHARMA_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.YAMADHARMA_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.YAMADHARMA_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.VARUNA_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.VARUNA_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.VARUNA_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.VARUNA_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.AGNI_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.AGNI_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.AGNI_KAVACHA_LEGGINGS.get());
                        output.accept(AstraShastraArmor.AGNI_KAVACHA_BOOTS.get());

                        output.accept(AstraShastraArmor.MAHISHASURA_MARDINI_HELMET.get());
                        output.accept(AstraShastraArmor.MAHISHASURA_MARDINI_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.MAHISHASURA_MARDINI_LEGGINGS.get());
                        output.accept(AstraShastraArmor.MAHISHASURA_MARDINI_BOOTS.get());

                        output.accept(AstraShastraArmor.VAYU_KAVACHA_HELMET.get());
                        output.accept(AstraShastraArmor.VAYU_KAVACHA_CHESTPLATE.get());
                        output.accept(AstraShastraArmor.VAYU_KAVACHA_LEGGINGS.get());
                        // Fourteen sets of four pieces give 56 armor entries. Nothing here walks a
                        // registry, so a new set or piece shows in the tab only if four matching
                        // accept lines are added.
                        output.accept(AstraShastraArmor.VAYU_KAVACHA_BOOTS.get());
                    })
                    .build()
    );

    /**
     * NeoForge supplies the mod event bus and container when it constructs the mod. The helper
     * register() calls run before any register is bound below.
     */
    public AstraShastra(IEventBus modEventBus, ModContainer modContainer) {
        // Register all items, armor materials, armor items, and entity types
        AstraShastraItems.register();
        AstraShastraArmorMaterials.register();
        AstraShastraArmor.register();
        AstraShastraEntities.register();

        // The tab's icon and displayItems are suppliers, so they read the item holders only when
        // the tab is filled, not at this point.
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        AstraShastraEntities.ENTITY_TYPES.register(modEventBus);

        // Logged once each time the mod is constructed, on both client and server.
        LOGGER.info("Astra Shastra loaded — dharma yuddha begins (1.21.11 full set).");
    }
}
