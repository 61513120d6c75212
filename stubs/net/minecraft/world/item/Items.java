// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public class Items {
  public static final Item
    AIR = item("air"),
    STICK = item("stick"),
    IRON_NUGGET = item("iron_nugget"),
    ARROW = item("arrow");
  /**
   * Built but never registered, unlike Minecraft's Items.
   */
  private static Item item(String name) { return new Item(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name)))); }
}
