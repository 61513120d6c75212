// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.damagesource.DamageTypes;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvents.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.*;

public class Level {
  public static class DamageSources {
    public DamageSource playerAttack(Player player) { return new DamageSource(DamageTypes.PLAYER_ATTACK, player, player); }
    public DamageSource thorns(Entity entity) { return new DamageSource(DamageTypes.THORNS, entity, entity); }
  }
  public record BlockPos(int getX, int getY, int getZ) {}
  public final List<Particle> particles = new ArrayList<>();
  private final List<Entity> entities = new ArrayList<>();
  private final DamageSources damageSources = new DamageSources();
  private final boolean clientSide;
  private long dayTime = 1000;
  public Level(boolean clientSide) { this.clientSide = clientSide; }
  public boolean isClientSide() { return clientSide; }
  public DamageSources damageSources() { return damageSources; }
  public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
  public List<Entity> getAllEntities() { return entities; }
  public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter) {
    return entities.stream().filter(type::isInstance).map(type::cast)
        .filter(e -> e.getBoundingBox().intersects(area) && filter.test(e)).toList();
  }
  /**
   * Sounds are dropped in this stub, while Minecraft plays or broadcasts them.
   */
  public void playSound(Entity player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
  public void addParticle(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
    if (clientSide) { particles.add(new Particle(options, new Vec3(x, y, z))); }
  }
  public void setDayTime(long dayTime) { this.dayTime = dayTime; }
  public boolean isBrightOutside() { return dayTime % 24000 < 12000; }
  /**
   * Only height is checked here, while Minecraft looks for blocks above the position.
   */
  public boolean canSeeSky(BlockPos pos) { return pos.getY() >= 0; }
  /**
   * Only living entities are hurt here, with no block breaking, knockback or exposure check,
   * unlike a Minecraft explosion.
   */
  public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
    Vec3 center = new Vec3(x, y, z);
    DamageSource damage = new DamageSource(DamageTypes.EXPLOSION, source, source instanceof Projectile projectile ? projectile.getOwner() : source);
    for (LivingEntity target : getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius * 2.0), e -> true)) {
      double impact = 1.0 - target.position().distanceTo(center) / (radius * 2.0);
      if (impact > 0) { target.hurt(damage, (float) ((impact * impact + impact) / 2.0 * 7.0 * radius * 2.0 + 1.0)); }
    }
  }
  public void tick() {
    dayTime++;
    for (Entity entity : List.copyOf(entities)) {
      if (entity.isAlive()) { entity.tick(); }
    }
    entities.removeIf(entity -> !entity.isAlive());
  }
  public record Particle(ParticleOptions options, Vec3 position) {}
  public enum ExplosionInteraction { TNT }
}
