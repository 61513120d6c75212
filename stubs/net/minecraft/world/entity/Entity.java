// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level.BlockPos;
import net.minecraft.world.level.Level.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
  private final EntityType<?> type;
  private final Level level;
  private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
  private float yRot, xRot;
  private boolean noGravity, removed;
  public int tickCount;
  protected Entity(EntityType<?> type, Level level) {
    this.type = type;
    this.level = level;
  }
  public EntityType<?> getType() { return type; }
  public Level level() { return level; }
  public DamageSources damageSources() { return level.damageSources(); }
  public double getX() { return position.x; }
  public double getY() { return position.y; }
  public double getZ() { return position.z; }
  public double getEyeY() { return getY() + type.getHeight() * 0.85; }
  public Vec3 position() { return position; }
  public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
  public BlockPos blockPosition() { return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ())); }
  public AABB getBoundingBox() {
    double half = type.getWidth() / 2.0;
    return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.getHeight(), getZ() + half);
  }
  public Vec3 getDeltaMovement() { return deltaMovement; }
  public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
  public float getYRot() { return yRot; }
  public float getXRot() { return xRot; }
  public boolean isNoGravity() { return noGravity; }
  public void setNoGravity(boolean noGravity) { this.noGravity = noGravity; }
  public boolean isAttackable() { return true; }
  public boolean isAlive() { return !removed; }
  public void discard() { removed = true; }
  /**
   * Only counts ticks; Minecraft's Entity.tick runs baseTick for fire, water and portals.
   */
  public void tick() { tickCount++; }
}
