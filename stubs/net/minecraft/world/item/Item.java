// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.component.DataComponents.DataComponentType;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.equipment.*;
import net.minecraft.world.level.Level;

public class Item {
  public static final Identifier
    BASE_ATTACK_DAMAGE_ID = Identifier.withDefaultNamespace("base_attack_damage"),
    BASE_ATTACK_SPEED_ID = Identifier.withDefaultNamespace("base_attack_speed");
  final Properties properties;
  public Item(Properties properties) { this.properties = properties; }
  public ItemStack getDefaultInstance() { return new ItemStack(this); }
  public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }
  public boolean releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) { return false; }
  public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
  public String toString() { return String.valueOf(properties.id); }
  public static class Properties {
    final Map<DataComponentType<?>, Object> components = new HashMap<>(Map.of(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.builder().build()));
    ResourceKey<Item> id;
    int maxDamage;
    public Properties setId(ResourceKey<Item> id) {
      this.id = id;
      return this;
    }
    /**
     * The size is ignored in this stub, unlike Minecraft, where stacksTo sets the item's maximum
     * stack size.
     */
    public Properties stacksTo(int maxStackSize) { return this; }
    public Properties durability(int maxDamage) {
      this.maxDamage = maxDamage;
      return this;
    }
    /**
     * Rarity is dropped in this stub; Minecraft stores it on the item.
     */
    public Properties rarity(Rarity rarity) { return this; }
    public Properties fireResistant() { return this; }
    public Properties attributes(ItemAttributeModifiers modifiers) { return component(DataComponents.ATTRIBUTE_MODIFIERS, modifiers); }
    public <T> Properties component(DataComponentType<T> type, T value) {
      components.put(type, value);
      return this;
    }
    /**
     * This stub sets only durability, armor points and the slot; Minecraft also adds toughness,
     * knockback resistance, enchantability and repair items.
     */
    public Properties humanoidArmor(ArmorMaterial material, ArmorType type) {
      return durability(type.getDurability(material.durability()))
          .attributes(ItemAttributeModifiers.builder().add(Attributes.ARMOR,
              new AttributeModifier(Identifier.withDefaultNamespace("armor." + type.getName()),
                  material.defense().get(type), AttributeModifier.Operation.ADD_VALUE),
              EquipmentSlotGroup.valueOf(type.getSlot().name())).build())
          .component(DataComponents.EQUIPPABLE, type.getSlot());
    }
  }
}
