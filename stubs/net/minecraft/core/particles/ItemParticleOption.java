// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.world.item.ItemStack;

public record ItemParticleOption(ParticleTypes.SimpleParticleType type, ItemStack stack) implements ParticleOptions {
  public String toString() { return type + " " + stack.getItem(); }
}
