/*
 * Places the mod's clock, binary clock and segment display in stub worlds, ticks them, and reads
 * the weak power or the SIGNAL property after each tick. power asks the block for its weak power
 * towards all six sides and collapses the answers into a set. The clock is expected to count up
 * and wrap at 16, and the binary clock to toggle between 15 and 0. A display is expected to copy
 * the level of a clock beside it. The world built with class_1937(true) is expected to leave the
 * clock at 0.
 */
package dev.albelix.ytterbium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import dev.albelix.ytterbium.blocks.ModBlocks;
import dev.albelix.ytterbium.blocks.SegmentDisplay;

import net.fabricmc.loader.Launch;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RedstoneTest {
    private static final class_2338 POS = new class_2338(0, 64, 0);

    @BeforeAll
    static void start() throws Exception {
        Launch.start("server");
    }

    /** The weak power the block at pos gives towards each of the six sides. */
    private static Set<Integer> power(class_1937 world, class_2338 pos) {
        class_2680 state = world.getBlockState(pos);
        // The set drops repeats, so six sides all at 7 give {7}. Mixed levels give more than one
        // element and fail the single-value asserts.
        return Arrays.stream(class_2350.values()).map(side -> state.method_26204().method_9524(state, world, pos, side)).collect(Collectors.toSet());
    }

    @Test
    void clockCountsUpOnTheServerAndStaysStillOnTheClient() {
        class_1937 server = new class_3218();
        class_1937 client = new class_1937(true);
        server.method_8501(POS, ModBlocks.YTTERBIUM_CLOCK.getDefaultState());
        client.method_8501(POS, ModBlocks.YTTERBIUM_CLOCK.getDefaultState());
        // Seventeen ticks cover the wrap: tick % 16 gives 1 through 15, then 0 at tick 16 and 1 at
        // tick 17.
        for (int tick = 1; tick <= 17; tick++) {
            server.tick();
            client.tick();
            assertEquals(Set.of(tick % 16), power(server, POS));
            assertEquals(Set.of(0), power(client, POS));
        }
    }

    @Test
    void binaryClockAlternatesBetweenFullAndNoPower() {
        class_1937 world = new class_3218();
        world.method_8501(POS, ModBlocks.YTTERBIUM_BINARY_CLOCK.getDefaultState());
        for (int expected : new int[] {15, 0, 15}) {
            world.tick();
            assertEquals(Set.of(expected), power(world, POS));
        }
    }

    @Test
    void segmentDisplayShowsThePowerOfTheClockBesideIt() {
        class_1937 world = new class_3218();
        // The display is one block east of the clock.
        class_2338 display = POS.offset(class_2350.EAST);
        // Beside the first display only, which gives no power.
        class_2338 unpowered = display.offset(class_2350.EAST);
        world.method_8501(POS, ModBlocks.YTTERBIUM_CLOCK.getDefaultState());
        world.method_8501(display, ModBlocks.SEGMENT_DISPLAY.getDefaultState());
        world.method_8501(unpowered, ModBlocks.SEGMENT_DISPLAY.getDefaultState());
        for (int tick = 1; tick <= 17; tick++) {
            world.tick();
            // SIGNAL follows the clock on the same tick, including the drop to 0 at tick 16.
            assertEquals(tick % 16, world.getBlockState(display).get(SegmentDisplay.SIGNAL));
            assertEquals(0, world.getBlockState(unpowered).get(SegmentDisplay.SIGNAL));
        }
        // The cast reaches dirtyMarks, which must have been raised at least once over the 17 ticks
        // while SIGNAL changed.
        assertTrue(((class_2586) world.method_8321(display)).dirtyMarks > 0);
    }
}
