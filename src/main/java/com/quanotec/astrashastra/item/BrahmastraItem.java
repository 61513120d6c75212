package com.quanotec.astrashastra.item;

import com.quanotec.astrashastra.entity.BrahmastraFireball;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Brahmastra — Brahma's weapon. Right-click launches a {@link BrahmastraFireball} along the look
 * direction. It has no durability, so it takes no wear.
 */
public class BrahmastraItem extends Item {

    private static final int COOLDOWN_TICKS = 100;
    private static final float VELOCITY = 1.5F;

    public BrahmastraItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (player.getCooldowns().isOnCooldown(stack)) {
            return InteractionResult.PASS;
        }

        player.getCooldowns().addCooldown(stack, COOLDOWN_TICKS);

        level.playSound(null, player.getX(), player.getY(), player.getZ(),
                SoundEvents.BLAZE_SHOOT, SoundSource.PLAYERS, 1.0F, 1.0F);

        // The fireball is spawned only on the server; clients receive it through entity sync.
        if (level instanceof ServerLevel serverLevel) {
            BrahmastraFireball fireball = new BrahmastraFireball(level, player);
            fireball.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, VELOCITY, 0.0F);
            serverLevel.addFreshEntity(fireball);
        }

        return InteractionResult.SUCCESS;
    }
}
