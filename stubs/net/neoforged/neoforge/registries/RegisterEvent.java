// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
  public final Map<Identifier, Object> entries = new LinkedHashMap<>();
  private final ResourceKey<?> registryKey;
  public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }
  public ResourceKey<?> getRegistryKey() { return registryKey; }
  public <T> void register(ResourceKey<? extends Registry<T>> registryKey, Identifier name, Supplier<T> value) {
    // Stores into entries, where NeoForge writes into the live registry.
    if (registryKey.equals(this.registryKey)) { entries.put(name, value.get()); }
  }
}
