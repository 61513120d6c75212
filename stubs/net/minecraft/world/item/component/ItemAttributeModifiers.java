// Stand-in for Minecraft.
package net.minecraft.world.item.component;

import net.minecraft.world.entity.ai.attributes.Attributes.Attribute;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<Entry> modifiers) {
  public static Builder builder() { return new Builder(); }
  /**
   * Amounts are summed whatever their operation, unlike Minecraft, which applies each modifier's
   * operation to a base value.
   */
  public double compute(Holder<Attribute> attribute, EquipmentSlot slot) {
    return modifiers.stream().filter(e -> e.attribute() == attribute && e.slot().test(slot))
        .mapToDouble(e -> e.modifier().amount()).sum();
  }
  public record Entry(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {}
  public static class Builder {
    private final List<Entry> entries = new ArrayList<>();
    public Builder add(Holder<Attribute> attribute, AttributeModifier modifier, EquipmentSlotGroup slot) {
      entries.add(new Entry(attribute, modifier, slot));
      return this;
    }
    public ItemAttributeModifiers build() { return new ItemAttributeModifiers(List.copyOf(entries)); }
  }
}
