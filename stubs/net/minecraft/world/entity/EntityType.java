// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;

public record EntityType<T extends Entity>(EntityFactory<T> factory, MobCategory getCategory, float getWidth, float getHeight, ResourceKey<EntityType<?>> key) {
  public static final EntityType<Player> PLAYER = vanilla("player", null, MobCategory.MISC, 0.6F, 1.8F);
  public static final EntityType<LivingEntity>
    ZOMBIE = vanilla("zombie", LivingEntity::new, MobCategory.MONSTER, 0.6F, 1.95F),
    COW = vanilla("cow", LivingEntity::new, MobCategory.CREATURE, 0.9F, 1.4F);
  /**
   * With no factory, create() fails here; Minecraft's ARROW type has one.
   */
  public static final EntityType<Arrow> ARROW = vanilla("arrow", null, MobCategory.MISC, 0.5F, 0.5F);
  private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, MobCategory category, float width, float height) {
    return new EntityType<>(factory, category, width, height, ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name)));
  }
  public T create(Level level) { return factory.create(this, level); }
  public String toString() { return key.toString(); }
  public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
  public record Builder<T extends Entity>(EntityFactory<T> factory, MobCategory category, float width, float height) {
    /**
     * Size is 0×0 until sized here; Minecraft's builder defaults to 0.6×1.8.
     */
    public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category, 0, 0); }
    public Builder<T> sized(float width, float height) { return new Builder<>(factory, category, width, height); }
    public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(factory, category, width, height, key); }
  }
}
