// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.tags.ItemTags.TagKey;
import net.minecraft.world.damagesource.DamageTypes.DamageType;
import net.minecraft.resources.Identifier;

public class DamageTypeTags {
  public static final TagKey<DamageType> IS_FIRE = new TagKey<>(Identifier.withDefaultNamespace("is_fire"));
}
