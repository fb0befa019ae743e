/*
 * Defines a block that records the redstone power it receives. On the server, a neighbour change
 * reads the incoming strength, stores it in the SIGNAL state property and passes it to the block's
 * SegmentDisplayBlockEntity. That entity is created through method_10123 and ticked through the
 * ticker from method_31645, which notifies neighbours every server tick. SIGNAL must be added in
 * method_9515 for the default state set in the constructor to be valid.
 */
package dev.albelix.ytterbium.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2758;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9904;

import org.jspecify.annotations.Nullable;

public class SegmentDisplay extends class_2237 {
    public SegmentDisplay(class_4970.class_2251 settings) {
        super(settings);
        // A freshly placed display starts at SIGNAL 0 and keeps it until its first neighbour
        // update.
        this.method_9590(this.method_9595().method_11664().method_11657(SIGNAL, 0));
    }

    /**
     * The range 0 to 15 matches received redstone power, so any value from method_49804 fits
     * without clamping.
     */
    public static final class_2758 SIGNAL = class_2758.method_11867("signal", 0, 15);

    @Override
    protected MapCodec<? extends SegmentDisplay> method_53969() {
        // Codec that rebuilds the block from its settings.
        return method_54094(SegmentDisplay::new);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SegmentDisplayBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Returns the model render type for every state.
        return class_2464.field_11458;
    }

    @Override
    protected void method_9612(
            class_2680 state,
            class_1937 world,
            class_2338 pos,
            class_2248 sourceBlock,
            @Nullable class_9904 wireOrientation,
            boolean notify
    ) {
        // Only the server reads power and writes the new state.
        if (!world.method_8608()) {
            int newPower = world.method_49804(pos);
            // Writes the state even when the strength is unchanged. For example, power rising from
            // 0 to 7 gives SIGNAL 7 both here and in the entity.
            world.method_8501(pos, state.method_11657(SIGNAL, newPower));
            // The block entity keeps the same value in its signal.
            if (world.method_8321(pos) instanceof SegmentDisplayBlockEntity display) display.onRedstoneUpdate(newPower);
        }
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(SIGNAL);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(
            class_1937 world,
            class_2680 state,
            class_2591<T> type
    ) {
        // A ticker is returned only when the type matches SEGMENT_DISPLAY.
        return method_31618(
                type,
                ModBlockEntityTypes.SEGMENT_DISPLAY,
                (worldAlt, pos, stateAlt, blockEntity) ->
                        SegmentDisplayBlockEntity.tick(worldAlt, pos, stateAlt, blockEntity)
        );
    }
}
