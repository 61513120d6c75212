// Stand-in for Minecraft.
package net.minecraft.world.item.equipment;

import net.minecraft.core.registries.Registries.Registry;
import net.minecraft.resources.*;

public interface EquipmentAssets {
  interface EquipmentAsset {}
  ResourceKey<? extends Registry<EquipmentAsset>> ROOT_ID = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("equipment_asset"));
}
