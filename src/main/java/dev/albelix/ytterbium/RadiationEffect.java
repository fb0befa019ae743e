/*
 * Defines the radiation status effect. Each time it applies, it deals 2 damage to the affected
 * entity and then either calls method_33572(true) when method_6109 is true or adds a short status
 * effect.
 */
package dev.albelix.ytterbium;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4081;

public class RadiationEffect extends class_1291 {
    public RadiationEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public boolean method_5572(class_3218 world, class_1309 entity, int amplifier) {
        entity.method_64397(world, entity.method_48923().method_48830(), 2f);
        if (entity.method_6109()) {
            entity.method_33572(true);
        } else {
            // Lasts 40 ticks at amplifier 1, with the ambient flag true and particles hidden;
            // since it is re-added on each application, it remains up to 40 ticks after radiation
            // stops.
            entity.method_6092(new class_1293(class_1294.field_5912, 40, 1, true, false));
        }

        return super.method_5572(world, entity, amplifier);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        // Returning true for any duration and amplifier makes method_5572 run on every tick, so
        // the 2 damage is attempted each tick.
        return true;
    }
}
