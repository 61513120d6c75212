// Stand-in for Minecraft.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.phys.HitResult.EntityHitResult;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
  private Entity owner;
  protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
  protected Projectile(EntityType<? extends Projectile> type, Level level, LivingEntity shooter) {
    super(type, level);
    setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
    owner = shooter;
  }
  public Entity getOwner() { return owner; }
  public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
    double pitch = Math.toRadians(xRot);
    double yaw = Math.toRadians(yRot);
    // Inaccuracy and shooter motion are ignored; Minecraft adds random spread and the shooter's
    // velocity.
    setDeltaMovement(new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + roll)), Math.cos(yaw) * Math.cos(pitch)).scale(velocity));
  }
  protected double getDefaultGravity() { return 0.0; }
  public void tick() {
    super.tick();
    Vec3 motion = getDeltaMovement();
    for (int step = 1; step <= 10; step++) {
      Vec3 point = position().add(motion.scale(step / 10.0));
      for (LivingEntity target : level().getEntitiesOfClass(LivingEntity.class, new AABB(point, point).inflate(0.3), e -> e != owner && e.isAlive())) {
        onHit(new EntityHitResult(target));
        return;
      }
      if (point.y <= 0) {
        onHit(new HitResult());
        return;
      }
    }
    setPos(getX() + motion.x, getY() + motion.y, getZ() + motion.z);
    // No 0.99 air drag, which Minecraft applies to arrows and thrown items.
    setDeltaMovement(isNoGravity() ? motion : motion.add(0.0, -getDefaultGravity(), 0.0));
  }
  protected void onHit(HitResult result) {}
}
