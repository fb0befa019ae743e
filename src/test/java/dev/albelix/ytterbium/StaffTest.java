/*
 * Drives the staff item and the radiation effect directly against stub worlds and entities, after
 * a server boot done once per JVM. spawn places an entity and adds it to a world, and player
 * builds a user at the origin at y 64. Each test then calls the staff's method_7836 or
 * method_7873, or ticks the world. It inspects effects, health, fire state, positions and the
 * particles the class_3218 world recorded. The particle and fire checks read fields kept by the
 * stub world and entity classes.
 */
package dev.albelix.ytterbium;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import dev.albelix.ytterbium.blocks.ModBlocks;
import dev.albelix.ytterbium.items.ModItems;

import net.fabricmc.loader.Launch;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StaffTest {
    @BeforeAll
    static void start() throws Exception {
        Launch.start("server");
    }

    private static <T extends class_1297> T spawn(class_1937 world, T entity, double x, double y, double z) {
        // The position is set before spawnEntity, so code that reacts to the entity being added
        // sees its final coordinates.
        entity.method_5814(x, y, z);
        world.spawnEntity(entity);
        return entity;
    }

    /** A player at the origin looking along +X. */
    private static class_1657 player(class_1937 world) {
        class_1657 player = spawn(world, new class_1657(), 0, 64, 0);
        player.look = new class_243(1, 0, 0);
        return player;
    }

    @Test
    void staffBeamIrradiatesWhatIsOnItsLine() {
        class_3218 world = new class_3218();
        class_1657 player = player(world);
        // target lies 5 blocks ahead on the beam's line; aside is 5 blocks off that line along Z.
        class_1309 target = spawn(world, new class_1309(), 5, 64, 0);
        class_1309 aside = spawn(world, new class_1309(), 5, 64, 5);
        // field_5812 is the result expected when the beam fires in a class_3218 world; the client
        // test below expects field_5811 instead.
        assertEquals(class_1269.field_5812, ModItems.YTTERBIUM_STAFF.method_7836(world, player, class_1268.MAIN_HAND));
        class_1293 radiation = target.effects.get(ModEffects.RADIATION);
        // The hit is expected to apply radiation with duration 30 and amplifier 50.
        assertEquals(30, radiation.duration);
        assertEquals(50, radiation.amplifier);
        assertTrue(aside.effects.isEmpty());
        // The player who fires the beam must not be affected by it.
        assertTrue(player.effects.isEmpty());
        // Seven bursts of sparks along the 12-block beam, then bubble, poof and sparks at its end.
        assertEquals(10, world.particles.size());
        // Type and count are packed into a List so both are checked in one assert: field_29644
        // with count 2 for each of the first seven records.
        world.particles.subList(0, 7).forEach(particle -> assertEquals(List.of(class_2398.field_29644, 2), List.of(particle.type(), particle.count())));
        assertEquals(List.of(class_2398.field_11247, class_2398.field_11203, class_2398.field_29644),
                world.particles.subList(7, 10).stream().map(class_3218.Particle::type).toList());
        // The last three sit at x 12 within 1e-9, which is the beam's full length from a player at
        // x 0 looking along +X.
        world.particles.subList(7, 10).forEach(particle -> assertEquals(12, particle.x(), 1e-9));
    }

    @Test
    void blockInTheWayStopsTheBeam() {
        class_3218 world = new class_3218();
        // The eyes are at 64 + 1.62 = 65.62 (method_33571), which falls inside block row y 65, so
        // this ore sits on the beam's path at x 3.
        world.method_8501(new class_2338(3, 65, 0), ModBlocks.YTTERBIUM_ORE.getDefaultState());
        class_1309 behind = spawn(world, new class_1309(), 5, 64, 0);
        ModItems.YTTERBIUM_STAFF.method_7836(world, player(world), class_1268.MAIN_HAND);
        assertTrue(behind.effects.isEmpty());
        // The final particle is expected near x 3 (within 0.1), at the face where the block stops
        // the beam, instead of at 12.
        assertEquals(3, world.particles.get(world.particles.size() - 1).x(), 0.1);
    }

    @Test
    void staffDoesNothingOnTheClient() {
        class_1937 world = new class_1937(true);
        class_1309 target = spawn(world, new class_1309(), 5, 64, 0);
        // In a world built with class_1937(true) the staff is expected to return field_5811 and
        // irradiate nothing.
        assertEquals(class_1269.field_5811, ModItems.YTTERBIUM_STAFF.method_7836(world, player(world), class_1268.MAIN_HAND));
        assertTrue(target.effects.isEmpty());
    }

    @Test
    void staffHitSwapsAttackerAndTarget() {
        class_1937 world = new class_3218();
        class_1657 attacker = spawn(world, new class_1657(), 1, 2, 3);
        class_1309 target = spawn(world, new class_1309(), 4, 5, 6);
        ModItems.YTTERBIUM_STAFF.method_7873(ModItems.YTTERBIUM_STAFF.method_7854(), target, attacker);
        // (1, 2, 3) and (4, 5, 6) must be exchanged: the attacker ends where the target stood and
        // the target where the attacker stood.
        assertEquals(List.of(4.0, 5.0, 6.0), List.of(attacker.method_23317(), attacker.method_23318(), attacker.method_23321()));
        assertEquals(List.of(1.0, 2.0, 3.0), List.of(target.method_23317(), target.method_23318(), target.method_23321()));
    }

    @Test
    void radiationHurtsAndLightsUpAdultsAndSetsBabiesOnFireUntilItRunsOut() {
        class_3218 world = new class_3218();
        class_1309 adult = spawn(world, new class_1309(), 0, 64, 0);
        class_1309 baby = spawn(world, new class_1309(), 9, 64, 0);
        // method_6109 reads this field directly in the stub entity.
        baby.baby = true;
        adult.method_6092(new class_1293(ModEffects.RADIATION, 3, 0));
        baby.method_6092(new class_1293(ModEffects.RADIATION, 3, 0));
        world.tick();
        assertEquals(18, adult.health);
        class_1293 glowing = adult.effects.get(class_1294.field_5912);
        // Adults are expected to get glowing with duration 40 and amplifier 1, without catching
        // fire.
        assertEquals(List.of(40, 1), List.of(glowing.duration, glowing.amplifier));
        assertFalse(adult.onFire);
        assertTrue(baby.onFire);
        // The baby catches fire instead and gets no glowing.
        assertNull(baby.effects.get(class_1294.field_5912));
        for (int tick = 0; tick < 3; tick++) {
            world.tick();
        }
        // With duration 3, class_1293.update counts 3 to 2 to 1 to 0 and the effect is removed on
        // the third tick. At 2 health per tick that gives 20, 18, 16, 14, and the fourth tick
        // finds no effect to apply.
        assertEquals(14, adult.health);
        assertNull(adult.effects.get(ModEffects.RADIATION));
        // Record equality compares id, amount and operation. The 0.1f here widens to a double that
        // is not exactly 0.1, so the amount must match that widened value.
        assertEquals(new class_1322(class_2960.method_60655(Ytterbium.MOD_ID, "radiation"), 0.1f, class_1322.class_1323.field_6331),
                ModEffects.RADIATION.value().modifiers.get(class_5134.field_23728));
    }

    @Test
    void loadedPowderItemsCatchFire() {
        class_3218 world = new class_3218();
        class_1542 powder = spawn(world, new class_1542(ModItems.YTTERBIUM_POWDER.method_7854()), 0, 64, 0);
        class_1542 ytterbium = spawn(world, new class_1542(ModItems.YTTERBIUM.method_7854()), 1, 64, 0);
        // method_5639 multiplies seconds by 20, so 2000 fire ticks means 100 seconds. The plain
        // ytterbium item stays at 0.
        assertEquals(2000, powder.fireTicks);
        assertEquals(0, ytterbium.fireTicks);
    }
}
