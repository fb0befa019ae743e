// Stand-in for Fabric Loader's launcher.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistryEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9895;

public final class Launch {
    /** The world-generation data files read at start, by their path on the class path. */
    public static final Map<String, JsonObject> DATA = new LinkedHashMap<>();
    public static class_9895 fuels;
    private static boolean started;

    /** The argument is the environment: server (the default), client or datagen. */
    public static void main(String[] args) throws Exception {
        FabricDataGenerator generator = start(args.length > 0 ? args[0] : "server");
        Map.of("block", class_7923.field_41175, "item", class_7923.field_41178, "status effect", class_7923.field_41174,
                "block entity type", class_7923.field_41181).forEach((kind, registry) -> System.out.println(kind + ": " + registry.entries().keySet()));
        for (class_7706 tab : class_7706.values()) {
            System.out.println("creative tab " + tab + ": "
                    + tab.entries().stream().map(stack -> class_7923.field_41178.getId(stack.item())).toList());
        }
        for (Map.Entry<class_2960, class_1792> item : class_7923.field_41178.entries().entrySet()) {
            System.out.println(item.getKey() + ": fuel " + fuels.getFuelTicks(item.getValue()) + " ticks, compost chance "
                    + CompostingChanceRegistry.INSTANCE.get(item.getValue()));
        }
        BiomeSelectionContext plains = new BiomeSelectionContext(class_2960.method_60655("minecraft", "plains"), true);
        System.out.println("overworld underground ores: " + BiomeModifications.featuresOf(plains, class_2893.class_2895.field_13176)
                .stream().map(class_5321::id).toList());
        if (generator != null) {
            generator.packs.forEach(pack -> System.out.println("datagen pack with " + pack.providers.size() + " providers"));
        }
    }

    /** Starts the mod once per JVM, then runs the environment's entrypoints; returns the data generator in datagen. */
    public static synchronized FabricDataGenerator start(String environment) throws Exception {
        // Main entrypoints run once per JVM and later calls skip them. The "server" entrypoint
        // list is never run in any environment, unlike Fabric Loader, which runs it on a dedicated
        // server.
        if (!started) {
            for (Object entrypoint : entrypoints("main")) {
                ((ModInitializer) entrypoint).onInitialize();
            }
            class_9895.class_9896 builder = new class_9895.class_9896();
            FuelRegistryEvents.BUILD.listeners().forEach(listener -> listener.build(builder, new FuelRegistryEvents.Context() {}));
            fuels = builder.build();
            for (BiomeModifications.Feature feature : BiomeModifications.FEATURES) {
                JsonObject placed = load("placed_feature", feature.key().id().toString());
                load("configured_feature", placed.get("feature").getAsString());
            }
            started = true;
        }
        if (environment.equals("client")) {
            for (Object entrypoint : entrypoints("client")) {
                ((ClientModInitializer) entrypoint).onInitializeClient();
            }
        }
        if (!environment.equals("datagen")) {
            return null;
        }
        FabricDataGenerator generator = new FabricDataGenerator();
        for (Object entrypoint : entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        return generator;
    }

    private static List<Object> entrypoints(String kind) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<Object> found = new ArrayList<>();
        for (URL mod : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(mod.openStream(), StandardCharsets.UTF_8)) {
                JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                for (JsonElement name : entrypoints.has(kind) ? entrypoints.getAsJsonArray(kind) : List.<JsonElement>of()) {
                    // Only plain class-name strings work here. Fabric Loader also accepts object
                    // entries with an adapter, and Class::member references.
                    found.add(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance());
                }
            }
        }
        return found;
    }

    private static JsonObject load(String kind, String id) throws IOException {
        String[] parts = id.split(":", 2);
        String path = "data/" + parts[0] + "/worldgen/" + kind + "/" + parts[1] + ".json";
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new IllegalStateException("Unbound " + kind + " " + id + ": no " + path);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            DATA.put(path, json);
            return json;
        }
    }
}
