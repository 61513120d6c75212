/*
 * Checks the loaded registries, creative tab and renderers, then drives a host directly for armour
 * and chakra rules that typed commands cannot set up. Each test builds a fresh host, but load()
 * runs once per JVM, so all tests share the registries.
 */
package com.quanotec.astrashastra;

import static org.junit.jupiter.api.Assertions.*;

import com.quanotec.astrashastra.armor.AstraShastraArmor;
import com.quanotec.astrashastra.entity.AstraShastraEntities;
import com.quanotec.astrashastra.example.ExampleHost;
import com.quanotec.astrashastra.item.AstraShastraItems;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** Loading the mod into the example host, and rules that typed commands cannot reach. */
class LoadAndRulesTest {

    /**
     * JUnit makes a new instance for each test, so each test gets fresh levels and players.
     */
    final ExampleHost host = new ExampleHost();

    LoadAndRulesTest() throws Exception {
    }

    @Test
    void loadingResolvesEveryEntryAndFillsTheTab() {
        // 56 armour pieces plus 11 other items.
        assertEquals(67, ExampleHost.REGISTRIES.get(Registries.ITEM).size());
        CreativeModeTab tab = (CreativeModeTab) ExampleHost.REGISTRIES.get(Registries.CREATIVE_MODE_TAB).get("astra_tab");
        assertEquals("Astra Shastra", tab.getDisplayName().getString());
        assertSame(AstraShastraItems.SUDARSHANA_CHAKRA.get(), tab.getIconItem().getItem());
        assertEquals(List.of(CreativeModeTabs.COMBAT), tab.getTabsBefore());
        List<ItemStack> items = tab.getDisplayItems();
        assertEquals(67, items.size());
        assertSame(AstraShastraArmor.VAYU_KAVACHA_BOOTS.get(), items.get(66).getItem());
    }

    @Test
    void theClientGetsARendererForEachProjectile() {
        // A null context is enough here to read the scale.
        assertEquals(2.0F, ExampleHost.RENDERERS.get(AstraShastraEntities.BRAHMASTRA_FIREBALL.get()).create(null).scale);
        assertEquals(1.5F, ExampleHost.RENDERERS.get(AstraShastraEntities.SUDARSHANA_CHAKRA.get()).create(null).scale);
    }

    @Test
    void aMixedOrIncompleteSetOrOneWithoutOpenSkyGivesNoEffect() {
        // The first case removes the helmet, the second mixes in varuna boots, and the third puts
        // a full surya set at y -5. Each case expects no effect after 20 ticks.
        host.run("wear agni_kavacha");
        host.player.setItemSlot(EquipmentSlot.HEAD, ItemStack.EMPTY);
        host.tick(20);
        assertTrue(host.player.getActiveEffects().isEmpty());
        host.run("wear agni_kavacha");
        host.player.setItemSlot(EquipmentSlot.FEET, new ItemStack(ExampleHost.item("varuna_kavacha_boots")));
        host.tick(20);
        assertTrue(host.player.getActiveEffects().isEmpty());
        host.run("wear surya_kavacha");
        host.player.setPos(0.0, -5.0, 0.0);
        host.tick(20);
        assertTrue(host.player.getActiveEffects().isEmpty());
    }

    @Test
    void theDivineChakraStrikesATargetThatStaysInItsPathOnce() {
        host.run("give sudarshana_chakra");
        // The zombie at (4, 0, 0.4) lies where the chakra starts its circle, at angle 0.
        host.run("spawn zombie 4 0.4");
        host.run("use");
        // Index 0 is the player, so index 1 is the zombie.
        LivingEntity zombie = (LivingEntity) host.level.getAllEntities().get(1);
        for (int i = 0; i < 2; i++) {
            // Motion is zeroed each tick so the first strike's knockback cannot move the zombie
            // out of the path. 12 health from 20 means it was struck only once.
            zombie.setDeltaMovement(Vec3.ZERO);
            host.tick(1);
        }
        assertEquals(12.0F, zombie.getHealth());
    }

    @Test
    void thornsDoesNotAnswerThorns() {
        host.run("wear gada_kavacha");
        host.run("spawn zombie 1 0");
        LivingEntity zombie = (LivingEntity) host.level.getAllEntities().get(1);
        // An 8-point thorns hit from the zombie: the player drops from 20 to 12, and the gada
        // set's thorns bonus sends nothing back.
        host.player.hurt(new DamageSource(DamageTypes.THORNS, zombie, zombie), 8.0F);
        assertEquals(20.0F, zombie.getHealth());
        assertEquals(12.0F, host.player.getHealth());
    }
}
