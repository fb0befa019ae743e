/*
 * Boots the mod with Launch.start("server") before the tests run, then checks the global state
 * that boot leaves behind. It checks which ids sit in each class_7923 registry, which items each
 * class_7706 tab lists and in what order, fuel ticks and compost chances, the ore feature attached
 * to biomes, and the datagen pack. Every test reads shared static state. They rely on Launch.start
 * running the main entrypoints only on its first call in the JVM, so a later start only adds its
 * environment's own entrypoints.
 */
package dev.albelix.ytterbium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;

import dev.albelix.ytterbium.blocks.ModBlocks;
import dev.albelix.ytterbium.items.ModItems;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LaunchTest {
    @BeforeAll
    static void start() throws Exception {
        // Any later start call in the same JVM skips the main entrypoints, so every test here sees
        // the registries from this one boot.
        Launch.start("server");
    }

    private static Set<class_2960> ids(String... paths) {
        // Each path becomes an id under Ytterbium.MOD_ID. Set equality ignores order and set type,
        // so ids("ytterbium", "ytterbium_powder") matches a registry key set that holds the same
        // two ids in any order.
        return Arrays.stream(paths).map(path -> class_2960.method_60655(Ytterbium.MOD_ID, path)).collect(Collectors.toCollection(HashSet::new));
    }

    @Test
    void startRegistersExactlyTheModsEntries() {
        Set<class_2960> blocks = ids("ytterbium_ore", "ytterbium_clock", "ytterbium_binary_clock", "segment_display");
        Set<class_2960> items = ids("ytterbium", "ytterbium_powder", "ytterbium_staff");
        // Each of the four blocks is also expected as an item id, so the item registry must hold
        // exactly 3 + 4 = 7 ids.
        items.addAll(blocks);
        // Exact key-set equality fails on an extra registration as well as on a missing one.
        assertEquals(blocks, class_7923.field_41175.entries().keySet());
        assertEquals(items, class_7923.field_41178.entries().keySet());
        assertEquals(ids("radiation"), class_7923.field_41174.entries().keySet());
        // Every block except ytterbium_ore is expected here.
        assertEquals(ids("ytterbium_clock", "ytterbium_binary_clock", "segment_display"), class_7923.field_41181.entries().keySet());
        for (class_2960 id : blocks) {
            // Identity check: the item registered under a block's id must be the very object that
            // block's method_8389 returns.
            assertSame(class_7923.field_41178.entries().get(id), class_7923.field_41175.entries().get(id).method_8389());
        }
    }

    private static List<class_1792> tab(class_7706 key) {
        // Each stack is reduced to its item, so tabs compare by item while keeping the tab's
        // order.
        return key.entries().stream().map(class_1799::item).toList();
    }

    @Test
    void creativeTabsHoldTheModsItemsInOrder() {
        // List equality checks order and length, so ModItems.YTTERBIUM must come first, the ore's
        // item second, and nothing else may be in this tab.
        assertEquals(List.of(ModItems.YTTERBIUM, ModBlocks.YTTERBIUM_ORE.method_8389()), tab(class_7706.field_40743));
        assertEquals(List.of(ModItems.YTTERBIUM_POWDER), tab(class_7706.field_41062));
        assertEquals(List.of(ModItems.YTTERBIUM_STAFF), tab(class_7706.field_40202));
        assertEquals(List.of(ModBlocks.YTTERBIUM_CLOCK.method_8389(), ModBlocks.YTTERBIUM_BINARY_CLOCK.method_8389(),
                ModBlocks.SEGMENT_DISPLAY.method_8389()), tab(class_7706.field_40198));
    }

    @Test
    void powderBurnsAndComposts() {
        assertEquals(400, Launch.fuels.getFuelTicks(ModItems.YTTERBIUM_POWDER));
        // An item with no fuel entry is expected to give 0 rather than fail.
        assertEquals(0, Launch.fuels.getFuelTicks(ModItems.YTTERBIUM));
        assertEquals(0.25f, CompostingChanceRegistry.INSTANCE.get(ModItems.YTTERBIUM_POWDER));
    }

    @Test
    void oreGeneratesInOverworldBiomesOnly() {
        // Both biomes are queried at this same step, so only the overworld flag differs between
        // the two lookups.
        class_2893.class_2895 step = class_2893.class_2895.field_13176;
        // The boolean is the overworld flag of BiomeSelectionContext: set for plains, clear for
        // nether_wastes.
        BiomeSelectionContext plains = new BiomeSelectionContext(class_2960.method_60655("minecraft", "plains"), true);
        BiomeSelectionContext nether = new BiomeSelectionContext(class_2960.method_60655("minecraft", "nether_wastes"), false);
        assertEquals(List.of("ytterbium:ore_custom"), BiomeModifications.featuresOf(plains, step).stream().map(class_5321::id).map(class_2960::toString).toList());
        assertEquals(List.of(), BiomeModifications.featuresOf(nether, step));
        // This entry exists only because start loaded the placed feature for each registered key,
        // and then the configured feature that file names.
        JsonObject ore = Launch.DATA.get("data/ytterbium/worldgen/configured_feature/ore_custom.json");
        // Walks config.targets[0].state.Name. A missing member along that path gives a null from
        // Gson and then a NullPointerException, failing the test.
        String block = ore.getAsJsonObject("config").getAsJsonArray("targets").get(0).getAsJsonObject().getAsJsonObject("state").get("Name").getAsString();
        assertEquals(class_7923.field_41175.getId(ModBlocks.YTTERBIUM_ORE).toString(), block);
    }

    @Test
    void dataGeneratorMakesOneEmptyPack() throws Exception {
        // A second start. The started flag makes it skip the main entrypoints, so only the
        // fabric-datagen entrypoints run, against a fresh generator.
        FabricDataGenerator generator = Launch.start("datagen");
        assertEquals(1, generator.packs.size());
        assertTrue(generator.packs.get(0).providers.isEmpty());
    }
}
