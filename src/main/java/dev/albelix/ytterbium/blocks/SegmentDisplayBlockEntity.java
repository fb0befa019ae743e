/*
 * Keeps a copy of the received redstone strength that SegmentDisplay passes in through
 * onRedstoneUpdate, and notifies the neighbouring blocks on every server tick.
 */
package dev.albelix.ytterbium.blocks;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class SegmentDisplayBlockEntity extends class_2586 {
    public SegmentDisplayBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntityTypes.SEGMENT_DISPLAY, pos, state);
    }

    private int signal = 0;

    /**
     * Called from the block's neighbour update with a value in 0–15. The following call marks the
     * change as a modification so the chunk is saved.
     */
    public void onRedstoneUpdate(int signal) {
        this.signal = signal;
        method_5431(); // Marks chunk as needing save
    }

    public static void tick(
            class_1937 world,
            class_2338 pos,
            class_2680 state,
            SegmentDisplayBlockEntity blockEntity
    ) {
        if (world.method_8608()) return;

        // Force neighbor updates so comparators refresh
        world.method_8452(pos, state.method_26204(), null);
    }
}
