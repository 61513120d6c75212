// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.registries.Registries.Registry;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageTypes.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;

public class Registries {
  /**
   * An empty marker here, unlike Minecraft's Registry, which holds and looks up entries.
   */
  public interface Registry<T> {}
  public static final ResourceKey<Registry<Item>> ITEM = key("item");
  public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
  public static final ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB = key("creative_mode_tab");
  public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = key("damage_type");
  private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(name)); }
}
