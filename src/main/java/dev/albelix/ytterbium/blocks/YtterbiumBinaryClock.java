/*
 * Defines the binary clock block, a redstone source whose output comes from its
 * BinaryClockBlockEntity. The block creates that entity, returns a ticker that flips it on each
 * server tick, and reports 15 while the flag is set and 0 otherwise. The block has no state
 * properties; all timing lives in the entity.
 */
package dev.albelix.ytterbium.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

public class YtterbiumBinaryClock extends class_2237 {
    public YtterbiumBinaryClock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends YtterbiumBinaryClock> method_53969() {
        // Codec that rebuilds the block from its settings.
        return method_54094(YtterbiumBinaryClock::new);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new BinaryClockBlockEntity(pos, state);
    }

    @Override
    protected class_2464 method_9604(class_2680 state) {
        // Returns the model render type for every state.
        return class_2464.field_11458;
    }

    // We allow the block to emit redstone.
    @Override
    public boolean method_9506(class_2680 state) {
        // True for every state, whatever the flag currently holds.
        return true;
    }

    // We shall determine the signal strength in the following.
    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // A missing block entity, or one of another type, at pos gives 0. The queried side is
        // ignored, so all faces carry the same strength.
        if (world.method_8321(pos) instanceof BinaryClockBlockEntity binaryClock){
            return binaryClock.getPower() ? 15 : 0;
        }

        return 0;
    }

    /**
     * The lambda forwards to BinaryClockBlockEntity.tick, which skips the client, so the flag only
     * changes on the server.
     */
    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // Ticks only when the entity type matches.
        return method_31618(type, ModBlockEntityTypes.YTTERBIUM_BINARY_CLOCK, (worldAlt, pos, stateAlt, blockEntity) -> BinaryClockBlockEntity.tick(worldAlt, pos, stateAlt, blockEntity));
    }
}
