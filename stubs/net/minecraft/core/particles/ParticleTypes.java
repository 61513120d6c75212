// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
  public record SimpleParticleType(String name) implements ParticleOptions {
    public String toString() { return name; }
  }
  private static SimpleParticleType type(String name) { return new SimpleParticleType(name); }
  /**
   * Minecraft's ITEM takes item options, not a simple type.
   */
  public static final SimpleParticleType
    ITEM = type("item"),
    CRIT = type("crit"),
    END_ROD = type("end_rod"),
    ENCHANT = type("enchant"),
    FLAME = type("flame"),
    POOF = type("poof"),
    LARGE_SMOKE = type("large_smoke"),
    EXPLOSION = type("explosion"),
    LAVA = type("lava");
}
