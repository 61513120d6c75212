package com.quanotec.astrashastra.entity;

import com.quanotec.astrashastra.item.AstraShastraItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

/**
 * The Brahmastra's projectile: a thrown item, drawn as the Brahmastra, that explodes where it hits.
 */
public class BrahmastraFireball extends ThrowableItemProjectile {

    private static final float EXPLOSION_POWER = 4.0F;

    public BrahmastraFireball(EntityType<? extends BrahmastraFireball> type, Level level) {
        super(type, level);
    }

    public BrahmastraFireball(Level level, LivingEntity owner) {
        super(AstraShastraEntities.BRAHMASTRA_FIREBALL.get(), owner, level,
                new ItemStack(AstraShastraItems.BRAHMASTRA.get()));
    }

    @Override
    protected Item getDefaultItem() {
        return AstraShastraItems.BRAHMASTRA.get();
    }

    @Override
    protected void onHit(HitResult result) {
        super.onHit(result);
        // Only on the server. With this projectile as the source, the player who launched it
        // causes the explosion.
        if (!this.level().isClientSide()) {
            this.level().explode(this, this.getX(), this.getY(), this.getZ(), EXPLOSION_POWER,
                    Level.ExplosionInteraction.TNT);
            this.discard();
        }
    }
}
