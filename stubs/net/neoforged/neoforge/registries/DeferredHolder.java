// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
  private final ResourceKey<R> key;
  private T value;
  protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
  public T get() {
    if (value == null) { throw new IllegalStateException("Registry entry not present yet: " + key); }
    return value;
  }
  public Identifier getId() { return key.location(); }
  /**
   * Set only here; NeoForge's holder looks itself up in the registry.
   */
  T bind(Object value) { return this.value = (T) value; }
}
