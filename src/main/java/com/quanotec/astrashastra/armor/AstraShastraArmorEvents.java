/*
 * Applies full-set armor bonuses keyed by one bonus string per set. Both listeners call
 * matchedSetBonus, which gives a bonus only when all four worn pieces are KavachaArmorItem with
 * the same set id. The tick listener refreshes short status effects once a second on the server.
 * The damage listener runs before damage lands: it zeroes, scales or reflects damage for the
 * defender, then scales damage for the attacker. Since a set carries a single string, a player has
 * at most one bonus at a time.
 */
package com.quanotec.astrashastra.armor;

import com.quanotec.astrashastra.AstraShastra;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Armor set bonus logic.
 *
 * This class handles the EFFECT-BASED bonuses (regeneration, speed, water breathing,
 * fire resistance, day power, resistance) and DAMAGE EVENT interception (projectile
 * immune, fire immune, thorns, anti-monster and bow boost).
 *
 * Bonuses only apply to players wearing a full matching set.
 */
@EventBusSubscriber(modid = AstraShastra.MODID)
public final class AstraShastraArmorEvents {

    /**
     * Private: the class only holds static listeners.
     */
    private AstraShastraArmorEvents() {}

    /**
     * Returns the set bonus string if the player is wearing a full matching set
     * of KavachaArmorItem pieces, otherwise returns null.
     */
    private static String matchedSetBonus(Player player) {
        // An empty slot yields an empty stack whose item is not a KavachaArmorItem, so the checks
        // below return null.
        var helm  = player.getItemBySlot(EquipmentSlot.HEAD);
        var chest = player.getItemBySlot(EquipmentSlot.CHEST);
        var legs  = player.getItemBySlot(EquipmentSlot.LEGS);
        var boots = player.getItemBySlot(EquipmentSlot.FEET);

        if (!(helm.getItem()  instanceof KavachaArmorItem h)) return null;
        if (!(chest.getItem() instanceof KavachaArmorItem c)) return null;
        if (!(legs.getItem()  instanceof KavachaArmorItem l)) return null;
        if (!(boots.getItem() instanceof KavachaArmorItem b)) return null;

        // Each piece's set id is compared with the helmet's. Pieces from two different sets return
        // null even though every piece is Kavacha armor.
        String setId = h.getSetId();
        if (!setId.equals(c.getSetId()) || !setId.equals(l.getSetId()) || !setId.equals(b.getSetId())) return null;

        // All four share a set id at this point, so the helmet's bonus string stands for the whole
        // set.
        return h.getSetBonus();
    }

    // ── Effect-based bonuses (ticked every 20 ticks) ────────────────────────
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        // Effects are granted only on the logical server.
        if (player.level().isClientSide()) return;
        // Runs once every 20 ticks. With the 40-tick durations below, each effect is renewed with
        // about 20 ticks left, so it never lapses while the set stays on. It runs out within two
        // seconds of taking a piece off.
        if (player.tickCount % 20 != 0) return;

        String bonus = matchedSetBonus(player);
        if (bonus == null) return;

        switch (bonus) {
            // Every effect is level I (amplifier 0), ambient and without particles.
            case "regen" ->
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0, true, false));
            case "speed" ->
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 40, 0, true, false));
            case "water" -> {
                player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 40, 0, true, false));
                player.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 40, 0, true, false));
            }
            case "day_power" -> {
                // Strength and Glowing are granted only while it is bright outside and the sky is
                // visible from the player's block. At night or underground the last grant simply
                // expires.
                if (player.level().isBrightOutside() && player.level().canSeeSky(player.blockPosition())) {
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 40, 0, true, false));
                    player.addEffect(new MobEffectInstance(MobEffects.GLOWING, 40, 0, true, false));
                }
            }
            // The set whose bonus string is knockback receives Resistance here. It has no rule in
            // the damage listener.
            case "knockback"  ->
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 0, true, false));
            // fire_immune also appears in the damage listener, which zeroes any damage in the fire
            // tag.
            case "fire_immune" ->
                player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 40, 0, true, false));
            // The bonuses handled only on damage (projectile_immune, thorns, anti_undead,
            // bow_boost), and any unknown string, do nothing per tick.
            default -> {
            }
        }
    }

    // ── Damage-event interception ────────────────────────────────────────────
    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent.Pre event) {
        // Pre fires before damage is applied, so setNewDamage changes what the target loses.
        // getNewDamage includes any earlier change.
        LivingEntity target = event.getEntity();
        DamageSource source = event.getSource();

        // Defender-side bonuses
        if (target instanceof Player defender) {
            String bonus = matchedSetBonus(defender);
            if (bonus != null) {
                // Arrow immunity
                if (bonus.equals("projectile_immune") && source.is(DamageTypes.ARROW)) {
                    // Returning with zero damage also skips the attacker-side block, so a
                    // bow_boost attacker cannot raise it again.
                    event.setNewDamage(0);
                    return;
                }
                // Fire immunity
                if (bonus.equals("fire_immune") && source.is(DamageTypeTags.IS_FIRE)) {
                    event.setNewDamage(0);
                    return;
                }
                // Thorns — reflect 50% back
                if (bonus.equals("thorns") && source.getEntity() instanceof LivingEntity attacker
                        && !source.is(DamageTypes.THORNS)) {
                    // Reflects half the damage as it stands before the attacker-side multipliers
                    // below, so the defender still takes the full amount. For example, 8 incoming
                    // damage hurts the attacker for 4. The THORNS check stops two thorns wearers
                    // from bouncing reflected damage back and forth without end.
                    attacker.hurt(defender.damageSources().thorns(defender), event.getNewDamage() * 0.5f);
                }
            }
        }

        // Attacker-side bonuses
        if (source.getEntity() instanceof Player attacker) {
            // An attacker with no full set gets no bonus. This return is the end of the method
            // either way.
            String bonus = matchedSetBonus(attacker);
            if (bonus == null) return;

            // +50% vs monster category
            if (bonus.equals("anti_undead") && target.getType().getCategory() == MobCategory.MONSTER) {
                // Only MONSTER-category targets are boosted, so players and passive mobs take
                // normal damage. For example, 6 damage to a zombie becomes 9.
                event.setNewDamage(event.getNewDamage() * 1.5f);
            }
            // +50% arrow damage
            if (bonus.equals("bow_boost") && source.is(DamageTypes.ARROW)) {
                // Any arrow damage whose source entity is this player gains 50%, so 10 becomes 15.
                // A set has one bonus, so this never stacks with the monster multiplier.
                event.setNewDamage(event.getNewDamage() * 1.5f);
            }
        }
    }
}
