/*
 * Loads the mod by scanning the classes stored beside this one, subscribing their client-side
 * event handlers and constructing the @Mod class, then posts the registry and renderer events and
 * keeps what they return in two static maps. An instance then plays typed commands against a
 * server level and player, repeats item use on a client level and player, and after each command
 * main prints the numbered entities, the held item and new client particles. run and state share
 * the numbered list, so an entity keeps its number for the whole session. load does its work once
 * per JVM, because any later call finds REGISTRIES already filled.
 */
package com.quanotec.astrashastra.example;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * The host's part, standing in for the game client: loads the mod as NeoForge would, then plays a
 * session of typed commands in a server level, with item use echoed on a client level.
 */
public final class ExampleHost {

    /** Entries by registry and id path, and the renderers, filled by the mod's events. */
    public static final Map<ResourceKey<?>, Map<String, Object>> REGISTRIES = new HashMap<>();
    /**
     * A linked map, so main prints renderers in the order the event's map yields them.
     */
    public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();

    /**
     * The server level and player that commands act on.
     */
    public final ServerLevel level = new ServerLevel();
    public final Player player = new Player(level);
    /**
     * Gets only mirrored item use and ticks, so its particles show what a client would see.
     */
    public final Level clientLevel = new Level(true);
    private final Player clientPlayer = new Player(clientLevel);
    /**
     * Entities in the order they were first seen alive; the index is the number that attack and
     * hurt take. A gone entity's slot is set to null rather than removed, so later numbers never
     * shift.
     */
    private final List<Entity> numbered = new ArrayList<>();

    public ExampleHost() throws Exception {
        load();
        level.addFreshEntity(player);
        clientLevel.addFreshEntity(clientPlayer);
    }

    /**
     * Once per JVM: subscribes each @EventBusSubscriber handler to the bus of its event type,
     * builds the @Mod class with the mod bus, then fires the registry and renderer events.
     */
    public static synchronized void load() throws Exception {
        // After one load REGISTRIES holds three keys, even when their maps are empty, so every
        // later call returns here. synchronized keeps two hosts built at once from loading twice.
        if (!REGISTRIES.isEmpty()) {
            return;
        }
        IEventBus modBus = BusBuilder.builder().build();
        // The directory or archive ExampleHost was loaded from; only .class files under it are
        // considered.
        Path root = Path.of(ExampleHost.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Path file : Files.walk(root).filter(f -> f.toString().endsWith(".class")).toList()) {
            // For example, com/quanotec/astrashastra/AstraShastra.class becomes
            // com.quanotec.astrashastra.AstraShastra.class, and the next line cuts the six
            // characters of ".class".
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            // With initialize false the class is not initialised here, so static registrations run
            // only when the mod code first touches the class.
            Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, ExampleHost.class.getClassLoader());
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Only subscribers that list Dist.CLIENT are wired; any other class gets an empty
            // array and the loop does nothing.
            for (Method method : subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT) ? type.getMethods() : new Method[0]) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    // The first parameter is taken as the event type; asSubclass throws
                    // ClassCastException if it is not an Event.
                    Class<? extends Event> event = method.getParameterTypes()[0].asSubclass(Event.class);
                    // Mod-bus events go to modBus, where the registry and renderer events below
                    // are posted; all others go to the game bus.
                    listen(IModBusEvent.class.isAssignableFrom(event) ? modBus : NeoForge.EVENT_BUS, event, method);
                }
            }
            if (type.isAnnotationPresent(Mod.class)) {
                // The @Mod class must have a public (IEventBus, ModContainer) constructor, or
                // getConstructor throws and loading stops.
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
            }
        }
        // Items, entity types and tabs are registered in this order, each from one posted
        // RegisterEvent.
        for (ResourceKey<?> registry : List.of(Registries.ITEM, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB)) {
            Map<String, Object> entries = new LinkedHashMap<>();
            // Only the id path is kept, so a later entry with the same path replaces an earlier
            // one in the map.
            modBus.post(new RegisterEvent(registry)).entries.forEach((id, value) -> entries.put(id.getPath(), value));
            REGISTRIES.put(registry, entries);
        }
        RENDERERS.putAll(modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers);
    }

    private static <T extends Event> void listen(IEventBus bus, Class<T> event, Method method) {
        // The handler is invoked with a null target, so it must be static. A reflective failure,
        // including an exception the handler throws, comes back out as IllegalStateException.
        bus.addListener(event, e -> {
            try {
                method.invoke(null, e);
            } catch (ReflectiveOperationException x) {
                throw new IllegalStateException(x);
            }
        });
    }

    /**
     * Looks up by id path, e.g. "agni_kavacha_boots"; an unknown id throws "unknown 'x'", which
     * main prints.
     */
    public static Item item(String id) {
        return (Item) known(REGISTRIES.get(Registries.ITEM).get(id), id);
    }

    private static <T> T known(T value, String word) {
        if (value == null) {
            throw new IllegalArgumentException("unknown '" + word + "'");
        }
        return value;
    }

    /** Runs a command and returns its answer; a wrong one throws with a short message. */
    public String run(String command) {
        // Numbers entities spawned since the last state() so attack and hurt can reach them by
        // index.
        number();
        // A missing word throws ArrayIndexOutOfBoundsException and a bad number throws
        // NumberFormatException; main catches both as RuntimeException.
        String[] words = command.trim().split("\\s+");
        switch (words[0]) {
            case "spawn" -> {
                // "spawn zombie 4 0.4" places a zombie at x 4, y 0, z 0.4.
                Entity mob = known(Map.of("zombie", EntityType.ZOMBIE, "cow", EntityType.COW).get(words[1]), words[1]).create(level);
                mob.setPos(Double.parseDouble(words[2]), 0.0, Double.parseDouble(words[3]));
                level.addFreshEntity(mob);
            }
            case "give" -> player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item(words[1])));
            case "wear" -> {
                for (String piece : List.of("helmet", "chestplate", "leggings", "boots")) {
                    ItemStack stack = new ItemStack(item(words[1] + "_" + piece));
                    // Each piece goes into the slot its equippable component names, so "wear
                    // agni_kavacha" fills head, chest, legs and feet.
                    player.setItemSlot(stack.get(DataComponents.EQUIPPABLE), stack);
                }
            }
            case "use" -> {
                Item held = player.getMainHandItem().getItem();
                // The client player is moved to the server player's spot and given the held stack,
                // so both uses start alike.
                clientPlayer.setPos(player.getX(), player.getY(), player.getZ());
                clientPlayer.setItemSlot(EquipmentSlot.MAINHAND, player.getMainHandItem());
                // The answer shows both results, e.g. "client SUCCESS, server SUCCESS".
                return "  client " + held.use(clientLevel, clientPlayer, InteractionHand.MAIN_HAND)
                        + ", server " + held.use(level, player, InteractionHand.MAIN_HAND) + "\n";
            }
            case "draw" -> {
                // use starts the draw; after the given ticks releaseUsingItem fires the bow, so
                // "draw 20" is a full draw for Gandiva.
                player.getMainHandItem().getItem().use(level, player, InteractionHand.MAIN_HAND);
                tick(Integer.parseInt(words[1]));
                player.releaseUsingItem();
            }
            case "attack" -> player.attack(numbered.get(Integer.parseInt(words[1])));
            case "hurt" -> {
                // The optional fourth word is an entity number, used as both the direct and the
                // causing entity; "hurt mob 5 1" deals 5 from #1.
                Entity attacker = words.length > 3 ? numbered.get(Integer.parseInt(words[3])) : null;
                player.hurt(new DamageSource(known(Map.of("arrow", DamageTypes.ARROW, "fire", DamageTypes.IN_FIRE,
                        "mob", DamageTypes.MOB_ATTACK).get(words[1]), words[1]), attacker, attacker), Float.parseFloat(words[2]));
            }
            case "tick" -> tick(Integer.parseInt(words[1]));
            // Sets day time 1000 for day and 13000 for night.
            case "time" -> level.setDayTime(known(Map.of("day", 1000, "night", 13000).get(words[1]), words[1]));
            // Any other first word throws "unknown '<word>'".
            default -> known(null, words[0]);
        }
        return "";
    }

    private void number() {
        level.getAllEntities().stream().filter(e -> e.isAlive() && !numbered.contains(e)).forEach(numbered::add);
    }

    public void tick(int ticks) {
        // Both levels advance in step, one tick each per round.
        for (int i = 0; i < ticks; i++) {
            level.tick();
            clientLevel.tick();
        }
    }

    /** Each entity by its number (gone ones once), the held item and new client particles. */
    public String state() {
        number();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < numbered.size(); i++) {
            Entity e = numbered.get(i);
            // A slot nulled on an earlier call is skipped, so a gone entity is shown as "gone"
            // exactly once.
            if (e == null) {
                continue;
            }
            out.append("  #").append(i).append(' ').append(e.getType());
            if (e instanceof LivingEntity living) {
                out.append(String.format(" health %.1f armour %d", living.getHealth(), living.getArmorValue()));
                living.getActiveEffects().forEach(effect -> out.append(' ').append(effect.getEffect().value().name()));
            }
            out.append(e.isAlive() ? String.format(" at (%.2f, %.2f, %.2f)", e.getX(), e.getY(), e.getZ()) : " gone");
            if (e instanceof AbstractArrow arrow && e.isAlive()) {
                Vec3 m = arrow.getDeltaMovement();
                // Yaw is measured from motion: (0, 0, 1) gives 0 degrees and (-1, 0, 0) gives 90.
                out.append(String.format(" yaw %.1f speed %.2f base damage %.1f",
                        Math.toDegrees(Math.atan2(-m.x, m.z)), m.length(), arrow.getBaseDamage()));
            }
            // Drops the entity once it has been shown as gone.
            numbered.set(i, e.isAlive() ? e : null);
            out.append('\n');
        }
        ItemStack held = player.getMainHandItem();
        out.append(String.format("  holds %s damage %d/%d cooldown %d%n", held.getItem(), held.getDamageValue(),
                held.getMaxDamage(), player.getCooldowns().getRemaining(held)));
        clientLevel.particles.forEach(p -> out.append(String.format("  client %s at (%.2f, %.2f, %.2f)%n",
                p.options(), p.position().x, p.position().y, p.position().z)));
        // Cleared so each call lists only particles made since the last one.
        clientLevel.particles.clear();
        return out.toString();
    }

    public static void main(String[] args) throws Exception {
        // The mod's log line shows even under mvn -q, which lowers the default level.
        System.setProperty("org.slf4j.simpleLogger.log.com.quanotec", "info");
        ExampleHost host = new ExampleHost();
        CreativeModeTab tab = (CreativeModeTab) REGISTRIES.get(Registries.CREATIVE_MODE_TAB).get("astra_tab");
        List<ItemStack> items = tab.getDisplayItems();
        System.out.println("Tab \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem().getItem()
                + ", after " + tab.getTabsBefore() + ", " + items.size() + " items:");
        items.forEach(stack -> System.out.println("  " + stack.getItem()));
        // An empty context is enough to build each renderer and read its scale.
        RENDERERS.forEach((type, renderer) -> System.out.println("Renderer for " + type + ": scale "
                + renderer.create(new EntityRendererProvider.Context()).scale));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Echoes each line, then prints the answer and state; a failing command prints its message
        // and the session goes on.
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            System.out.println("> " + line);
            try {
                System.out.print(host.run(line) + host.state());
            } catch (RuntimeException e) {
                System.out.println("  cannot do that: " + e.getMessage());
            }
        }
    }
}
