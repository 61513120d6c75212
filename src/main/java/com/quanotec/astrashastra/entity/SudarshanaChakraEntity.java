package com.quanotec.astrashastra.entity;

import com.quanotec.astrashastra.item.AstraShastraItems;
import com.quanotec.astrashastra.item.ChakraTier;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The divine Sudarshana Chakra in flight: it circles its owner one block up at
 * {@link ChakraTier#DIVINE}'s sweep radius and strikes each living entity it touches once.
 */
public class SudarshanaChakraEntity extends ThrowableItemProjectile {

    /**
     * A throw lasts the divine chakra's 40-tick cooldown, so one chakra circles a player at a time.
     */
    private static final int LIFETIME_TICKS = 40;
    /**
     * Radians per tick: 1.3 turns a throw, 0.8 blocks a tick at radius 4.0, so no target is skipped.
     */
    private static final double ORBIT_STEP = 0.2;

    private final Set<LivingEntity> struck = new HashSet<>();
    private double angle;

    public SudarshanaChakraEntity(EntityType<? extends SudarshanaChakraEntity> type, Level level) {
        super(type, level);
        this.setNoGravity(true);
    }

    public SudarshanaChakraEntity(Level level, Player player) {
        super(AstraShastraEntities.SUDARSHANA_CHAKRA.get(), player, level,
                new ItemStack(AstraShastraItems.SUDARSHANA_CHAKRA.get()));
        this.setNoGravity(true);
        this.orbit(player);
    }

    @Override
    protected Item getDefaultItem() {
        return AstraShastraItems.SUDARSHANA_CHAKRA.get();
    }

    @Override
    public void tick() {
        super.tick();
        // Gone with its owner or when its time is up.
        if (!(this.getOwner() instanceof Player owner) || !owner.isAlive() || this.tickCount >= LIFETIME_TICKS) {
            this.discard();
            return;
        }

        // The circle follows a moving owner.
        this.orbit(owner);
        if (this.level() instanceof ServerLevel serverLevel) {
            this.strike(serverLevel, owner);
        }
        this.angle += ORBIT_STEP;
    }

    private void orbit(Player owner) {
        double radius = ChakraTier.DIVINE.sweepRadius;
        this.setPos(owner.getX() + Math.cos(this.angle) * radius, owner.getY() + 1.0,
                owner.getZ() + Math.sin(this.angle) * radius);
        this.setDeltaMovement(Vec3.ZERO);
    }

    private void strike(ServerLevel level, Player owner) {
        // Once per throw, though the chakra passes a target again on its next turn.
        List<LivingEntity> targets = level.getEntitiesOfClass(
                LivingEntity.class, this.getBoundingBox(),
                e -> e != owner && e.isAttackable() && e.isAlive() && !this.struck.contains(e));

        for (LivingEntity target : targets) {
            this.struck.add(target);
            target.hurt(level.damageSources().playerAttack(owner), ChakraTier.DIVINE.sweepDamage);
            // As in the sweep, a target standing on the player gets no knockback.
            Vec3 direction = target.position().subtract(owner.position()).normalize();
            if (direction.lengthSqr() > 0.001) {
                target.knockback(ChakraTier.DIVINE.knockback, -direction.x, -direction.z);
            }
        }
    }
}
