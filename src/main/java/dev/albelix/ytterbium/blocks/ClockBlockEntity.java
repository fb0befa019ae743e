/*
 * Holds a counter that the clock block reports as its redstone strength. The server-side tick
 * advances it and notifies neighbours so they pick up the new value.
 */
package dev.albelix.ytterbium.blocks;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ClockBlockEntity extends class_2586 {
    public ClockBlockEntity(class_2338 pos, class_2680 state){
        super(ModBlockEntityTypes.YTTERBIUM_CLOCK, pos, state);
    }

    private int power = 0;

    public void setPower(int power) {
        this.power = power;
    }

    public int getPower(){
        return this.power;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, ClockBlockEntity blockEntity) {
        // Returns early on the client, so the count only advances on the server.
        if (world.method_8608()) {
            return;
        }

        // Wraps to stay in 0–15: 15 becomes 16 % 16 = 0, giving a 16-tick cycle, and a value of 20
        // from setPower becomes 21 % 16 = 5 on the next tick.
        blockEntity.power = (blockEntity.power + 1)%16;
        world.method_8452(pos, state.method_26204(), null);
    }
}
