/*
 * Holds the on/off flag of the binary clock block. The static tick, run on the server through the
 * block's ticker, flips the flag and notifies neighbours so they re-read the output that
 * YtterbiumBinaryClock derives from getPower.
 */
package dev.albelix.ytterbium.blocks;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class BinaryClockBlockEntity extends class_2586 {
    public BinaryClockBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntityTypes.YTTERBIUM_BINARY_CLOCK, pos, state);
    }

    private boolean power = false;

    public void setPower(boolean power) {
        this.power = power;
    }

    public boolean getPower(){
        return this.power;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, BinaryClockBlockEntity blockEntity) {
        if (world.method_8608()) {
            return;
        }

        // Flipping on every tick gives false, true, false and so on, so the output alternates
        // between 0 and 15 with a two-tick period.
        blockEntity.power = !blockEntity.power;
        world.method_8452(pos, state.method_26204(), null);
    }
}
