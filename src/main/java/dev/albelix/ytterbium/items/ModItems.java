/*
 * Declares the mod's items and a tool material, registering each item as its static field is
 * initialized through the shared register helper. initialize then hooks those items into three
 * creative item groups and gives the powder a composting chance and a fuel value. Field order
 * matters because later fields read earlier ones during static initialization.
 */
package dev.albelix.ytterbium.items;

import java.util.function.Function;

import dev.albelix.ytterbium.Ytterbium;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.CompostingChanceRegistry;
import net.fabricmc.fabric.api.registry.FuelRegistryEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3481;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9886;

public class ModItems {
    /**
     * Tag key on the item registry under the mod namespace with path repairs_guidite_armor; it
     * must be declared before the material below, which reads it during static initialization.
     */
    public static final class_6862<class_1792> REPAIRS_YTTERBIUM_ARMOR = class_6862.method_40092(class_7924.field_41197, class_2960.method_60655(
            Ytterbium.MOD_ID, "repairs_guidite_armor"));
    public static final class_9886 YTTERBIUM_TOOL_MATERIAL = new class_9886(class_3481.field_49926, 455,
                                                                                5.0f, 1.5f, 22, REPAIRS_YTTERBIUM_ARMOR
    );

    public static final class_1792 YTTERBIUM = register("ytterbium", class_1792::new, new class_1792.class_1793());

    public static final class_1792 YTTERBIUM_POWDER = register("ytterbium_powder", class_1792::new, new class_1792.class_1793());

    public static final class_1792 YTTERBIUM_STAFF = register("ytterbium_staff", YtterbiumStaff::new,
            new class_1792.class_1793().method_7889(1)
    );

    /**
     * Builds an identifier and registry key from the mod id and name, stores the key in the
     * properties, constructs the item from them, then registers it and returns it typed as T so
     * callers keep the subclass type.
     */
    public static <T extends class_1792> T register(final String name, final Function<class_1792.class_1793, T> constructor,
            final class_1792.class_1793 properties) {
        final class_2960 itemId = class_2960.method_60655(Ytterbium.MOD_ID, name);
        final class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

        // The key goes into the properties before the constructor runs because the item is built
        // from those properties, and the same key is then used to register the instance.
        return class_2378.method_39197(class_7923.field_41178, itemKey, constructor.apply(properties.method_63686(itemKey)));
    }

    /**
     * Registers listeners only; the items are added to their groups when those events fire, not
     * during this call.
     */
    public static void initialize() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743)
                .register(entries -> entries.method_45420(YTTERBIUM.method_7854()));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062)
                .register(entries -> entries.method_45420(YTTERBIUM_POWDER.method_7854()));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
                .register(entries -> entries.method_45420(YTTERBIUM_STAFF.method_7854()));

        // A chance of 0.25 means about one in four powder items added to a composter raises its
        // level.
        CompostingChanceRegistry.INSTANCE.add(YTTERBIUM_POWDER, 0.25f);
        FuelRegistryEvents.BUILD.register((builder, context) -> {
            // This listener runs each time the fuel registry is built, adding the powder with a
            // value of 400.
            builder.method_61762(YTTERBIUM_POWDER, 400);
        });
    }
}
