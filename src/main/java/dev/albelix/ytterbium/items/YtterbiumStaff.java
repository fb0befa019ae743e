/*
 * A staff item whose use, on the server, traces a 12-block ray from the player's eyes along the
 * look direction, draws a particle beam to the first block hit or the ray's end, and applies
 * RADIATION to other living entities near the beam. Hitting an entity with the staff swaps the
 * attacker's and target's positions. Use on the client returns at once, so all effects come from
 * the server's run.
 */
package dev.albelix.ytterbium.items;

import dev.albelix.ytterbium.ModEffects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class YtterbiumStaff extends class_1792 {
    public YtterbiumStaff(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1269 method_7836(class_1937 level, class_1657 player, class_1268 usedHand) {
        // The client returns without side effects, which also makes the cast to the server level
        // below valid.
        if (level.method_8608()) return class_1269.field_5811;

        class_3218 serverLevel = (class_3218) level;
        class_243 rayStart = player.method_33571();
        // The eye position plus the look vector scaled by 12 caps the ray at 12 blocks.
        class_243 rayEnd = rayStart.method_1019(player.method_5828(1.0f).method_1021(12.0));

        class_3965 blockHit =
                level.method_17742(new class_3959(rayStart, rayEnd, class_3959.class_3960.field_17558, class_3959.class_242.field_1348,
                        player
                ));

        // When the trace result type is anything but the miss value the beam stops at the hit
        // point; otherwise it runs the full ray.
        class_243 beamEnd = blockHit.method_17783() != class_239.class_240.field_1333 ? blockHit.method_17784() : rayEnd;

        class_243 beamVec = beamEnd.method_1020(rayStart);
        double beamLength = beamVec.method_1033();
        class_243 beamDir = beamVec.method_1029();
        // Six points per block, truncated: a full 12-block beam gives 72, while a zero-length beam
        // gives 0, so the loop and its division are skipped.
        int particles = (int) (beamLength * 6);

        for (int i = 0; i < particles; i++) {
            double progress = (double) i / particles;
            class_243 particlePos = rayStart.method_1019(beamDir.method_1021(progress * beamLength));

            // Only every tenth point spawns particles, skipping index 0 at the eyes; for 72 points
            // that is indices 10 through 70, seven bursts of two.
            if (i % 10 == 0 && i != 0) {
                serverLevel.method_65096(class_2398.field_29644, particlePos.field_1352, particlePos.field_1351, particlePos.field_1350, 2,
                        0.04, 0.04, 0.04, 0.01
                );
            }
        }
        // Three bursts at the beam end mark where it stopped.
        serverLevel.method_65096(class_2398.field_11247, beamEnd.field_1352, beamEnd.field_1351, beamEnd.field_1350, 1, 0, 0, 0, 0);
        serverLevel.method_65096(class_2398.field_11203, beamEnd.field_1352, beamEnd.field_1351, beamEnd.field_1350, 1, 0, 0, 0, 0);
        serverLevel.method_65096(class_2398.field_29644, beamEnd.field_1352, beamEnd.field_1351, beamEnd.field_1350, 5, 0, 0, 0, 0);


        // The box spans the beam's start and end as opposite corners, grown by 0.4 on each side,
        // so for a diagonal beam it covers far more than the line itself.
        class_238 aabb = new class_238(rayStart.field_1352, rayStart.field_1351, rayStart.field_1350, beamEnd.field_1352, beamEnd.field_1351, beamEnd.field_1350).method_1014(0.4);

        // The filter leaves the user out, so the holder is never given the effect.
        for (class_1309 entity : level.method_8390(class_1309.class, aabb, e -> e != player)) {
            entity.method_6092(new class_1293(ModEffects.RADIATION, 30, 50));
        }

        // Returns the success value on the server whether or not any entity was caught.
        return class_1269.field_5812;
    }

    @Override
    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // All six coordinates are read before either move, because once the target is moved its
        // old position is gone and the attacker could not be sent there.
        double attackerX = attacker.method_23317();
        double attackerY = attacker.method_23318();
        double attackerZ = attacker.method_23321();

        double targetX = target.method_23317();
        double targetY = target.method_23318();
        double targetZ = target.method_23321();
        // Swap the positions of the attacker and the target
        target.method_5814(attackerX, attackerY, attackerZ);

        attacker.method_5814(targetX, targetY, targetZ);
    }
}
