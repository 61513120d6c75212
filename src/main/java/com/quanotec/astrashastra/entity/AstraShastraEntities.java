/*
 * Declares the mod's entity type register and its two projectile types. Each type is built by the
 * register's supplier as a MISC entity with a square box of the given size. Loading the class
 * creates the holders, and the types are built when the register's event fires.
 */
package com.quanotec.astrashastra.entity;

import com.quanotec.astrashastra.AstraShastra;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * All entity type registrations for the AstraShastra mod.
 */
public class AstraShastraEntities {

    /**
     * Entries land under the mod's namespace, MODID.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, AstraShastra.MODID);

    /**
     * A 0.25 by 0.25 box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BrahmastraFireball>> BRAHMASTRA_FIREBALL =
            entityType("brahmastra_fireball", BrahmastraFireball::new, 0.25F);

    public static final DeferredHolder<EntityType<?>, EntityType<SudarshanaChakraEntity>> SUDARSHANA_CHAKRA =
            entityType("sudarshana_chakra", SudarshanaChakraEntity::new, 0.5F);

    /** Both projectiles are MISC entities with a square box. */
    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> entityType(
            String name, EntityType.EntityFactory<T> factory, float size) {
        // The key uses the same name as the register entry, so build(key) gets the holder's own
        // id, e.g. astrashastra:brahmastra_fireball.
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(AstraShastra.MODID, name));
        return ENTITY_TYPES.register(name,
                () -> EntityType.Builder.of(factory, MobCategory.MISC).sized(size, size).build(key));
    }

    /**
     * Like AstraShastraItems.register(): loading the class runs the static registrations above.
     */
    public static void register() {
    }
}
