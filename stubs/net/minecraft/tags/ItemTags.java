// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemTags {
  /**
   * No registry key, unlike Minecraft's TagKey.
   */
  public record TagKey<T>(Identifier location) {}
  public static final TagKey<Item> REPAIRS_IRON_ARMOR = new TagKey<>(Identifier.withDefaultNamespace("repairs_iron_armor"));
}
