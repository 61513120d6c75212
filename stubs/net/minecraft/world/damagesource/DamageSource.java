// Stand-in for Minecraft.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.ItemTags.TagKey;
import net.minecraft.world.damagesource.DamageTypes.DamageType;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity directEntity, Entity getEntity) {
  public boolean is(ResourceKey<DamageType> type) { return this.type.equals(type); }
  /**
   * IS_FIRE is in_fire alone; Minecraft's tag adds lava.
   */
  public boolean is(TagKey<DamageType> tag) { return tag.equals(DamageTypeTags.IS_FIRE) && is(DamageTypes.IN_FIRE); }
}
