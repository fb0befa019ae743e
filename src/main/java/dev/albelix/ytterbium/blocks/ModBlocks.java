/*
 * Creates and registers the mod's four blocks, each with a block item under the same id, and adds
 * their items to creative tabs. The static fields are built through register when the class loads,
 * so the first access from elsewhere performs all registration; initialise then only hooks the tab
 * listeners. The clocks and the segment display supply their own block classes, while the ore uses
 * the plain base block.
 */
package dev.albelix.ytterbium.blocks;

import java.util.function.Function;

import dev.albelix.ytterbium.Ytterbium;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

// This class allows us to bootstrap blocks registry registration process.
public class ModBlocks {
    /**
     * The block key goes into the settings before the factory runs, because the block needs its
     * key when it is constructed. The item is then built from the finished block and registered
     * first, and the block is registered last and returned.
     */
    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> blockFactory, class_4970.class_2251 settings){

        // Create a RegistryKey for the block
        class_5321<class_2248> blockKey = keyOfBlock(name);
        // Create the Block instance
        class_2248 block = blockFactory.apply(settings.method_63500(blockKey));

        // Create the Item Key
        class_5321<class_1792> itemKey = keyOfItem(name);

        // The item settings carry the item key, which has the block's name but belongs to the item
        // registry.
        class_1747 blockItem = new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685());

        // Register the Item for block (with correct RegistryKey)
        class_2378.method_39197(class_7923.field_41178, itemKey, blockItem);

        // Register the Block and return the registered Block
        return class_2378.method_39197(class_7923.field_41175, blockKey, block);
    }

    /**
     * Both key helpers use the same name, so "ytterbium_ore" yields ytterbium:ytterbium_ore in the
     * block registry and the same id in the item registry.
     */
    private static class_5321<class_2248> keyOfBlock(String name) {
        return class_5321.method_29179(class_7924.field_41254, class_2960.method_60655(Ytterbium.MOD_ID, name));
    }

    private static class_5321<class_1792> keyOfItem(String name) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Ytterbium.MOD_ID, name));
    }

    /**
     * Ore block with strength 3; as the first field, it is the first block and item registered.
     */
    public static final class_2248 YTTERBIUM_ORE = register("ytterbium_ore", class_2248::new, class_4970.class_2251.method_9637().method_9626(class_2498.field_11544).method_9632(3f));

    /**
     * The three redstone blocks all use strength 1 and differ only in factory and sound group.
     */
    public static final class_2248 YTTERBIUM_CLOCK = register("ytterbium_clock", YtterbiumClock::new, class_4970.class_2251.method_9637().method_9626(class_2498.field_47085).method_9632(1f));

    public static final class_2248 YTTERBIUM_BINARY_CLOCK = register("ytterbium_binary_clock", YtterbiumBinaryClock::new, class_4970.class_2251.method_9637().method_9626(class_2498.field_47086).method_9632(1f));

    public static final class_2248 SEGMENT_DISPLAY = register("segment_display", SegmentDisplay::new, class_4970.class_2251.method_9637().method_9626(class_2498.field_47346).method_9632(1f));

    // Adds the blocks to the creative item groups; calling this also loads the class.
    public static void initialise(){
        // The listener runs when the tab's entries are built, after registration, and method_8389
        // returns the block item created in register.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register((entries) ->
                entries.method_45421(YTTERBIUM_ORE.method_8389()));

        // Three separate listeners on the same tab add their items in the order they were
        // registered: clock, binary clock, segment display.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register((entries) ->
                entries.method_45421(YTTERBIUM_CLOCK.method_8389()));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register((entries) ->
                entries.method_45421(YTTERBIUM_BINARY_CLOCK.method_8389()));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register((entries) ->
                entries.method_45421(SEGMENT_DISPLAY.method_8389()));
    }
}
