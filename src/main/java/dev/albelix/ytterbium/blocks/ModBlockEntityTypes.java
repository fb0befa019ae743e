/*
 * Registers the block entity types for the two clocks and the segment display, each built from its
 * entity's constructor and bound to one block from ModBlocks. Reading those block fields
 * initializes ModBlocks, so the blocks are registered before these types. The entity constructors
 * read these fields back when entities are created, and initialize is empty, only forcing the
 * class to load.
 */
package dev.albelix.ytterbium.blocks;

import dev.albelix.ytterbium.Ytterbium;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntityTypes {
    /**
     * Generic so the caller gets its exact type back. Ids land in the mod namespace, for example
     * ytterbium:segment_display.
     */
    public static <T extends class_2591<?>> T register(String path, T blockEntityType) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655(Ytterbium.MOD_ID, path), blockEntityType);
    }

    public static final class_2591<ClockBlockEntity> YTTERBIUM_CLOCK = register("ytterbium_clock", FabricBlockEntityTypeBuilder.create(ClockBlockEntity::new, ModBlocks.YTTERBIUM_CLOCK).build());
    public static final class_2591<BinaryClockBlockEntity> YTTERBIUM_BINARY_CLOCK = register("ytterbium_binary_clock", FabricBlockEntityTypeBuilder.create(BinaryClockBlockEntity::new, ModBlocks.YTTERBIUM_BINARY_CLOCK).build());

    public static final class_2591<SegmentDisplayBlockEntity> SEGMENT_DISPLAY = register("segment_display", FabricBlockEntityTypeBuilder.create(SegmentDisplayBlockEntity::new, ModBlocks.SEGMENT_DISPLAY).build());

    public static void initialize(){}
}
