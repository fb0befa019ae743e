// Stand-in for Minecraft's LivingEntity (intermediary class_1309).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20;
    public boolean baby;
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();

    public boolean method_6109() {
        return baby;
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    /**
     * Subtracts the full amount with no armor, cooldown or death handling, unlike Minecraft.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    void tickEffects(class_3218 world) {
        for (class_1293 effect : List.copyOf(effects.values())) {
            if (!effect.update(world, this)) {
                effects.remove(effect.effect, effect);
            }
        }
    }
}
