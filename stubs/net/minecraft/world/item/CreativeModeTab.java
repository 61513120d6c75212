// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTab {
  private Component title;
  private List<ResourceKey<CreativeModeTab>> tabsBefore;
  private Supplier<ItemStack> icon;
  private DisplayItemsGenerator displayItems;
  public static Builder builder() { return new Builder(new CreativeModeTab()); }
  public Component getDisplayName() { return title; }
  /**
   * Calls the supplier each time; Minecraft makes the icon once and caches it.
   */
  public ItemStack getIconItem() { return icon.get(); }
  public List<ResourceKey<CreativeModeTab>> getTabsBefore() { return tabsBefore; }
  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    // Rebuilt per call; Minecraft fills it only when contents are built.
    displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
    return items;
  }
  public record ItemDisplayParameters() {}
  public interface Output { void accept(Item item); }
  public interface DisplayItemsGenerator { void accept(ItemDisplayParameters parameters, Output output); }
  public record Builder(CreativeModeTab tab) {
    public Builder title(Component title) {
      tab.title = title;
      return this;
    }
    @SafeVarargs
    public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
      tab.tabsBefore = List.of(tabs);
      return this;
    }
    public Builder icon(Supplier<ItemStack> icon) {
      tab.icon = icon;
      return this;
    }
    public Builder displayItems(DisplayItemsGenerator displayItems) {
      tab.displayItems = displayItems;
      return this;
    }
    public CreativeModeTab build() { return tab; }
  }
}
