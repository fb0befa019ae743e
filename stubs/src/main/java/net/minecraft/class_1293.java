// Stand-in for Minecraft's StatusEffectInstance (intermediary class_1293).
package net.minecraft;

public class class_1293 {
    public final class_6880<class_1291> effect;
    public int duration;
    public final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    /**
     * The ambient and particle flags are dropped, unlike Minecraft, which stores them.
     */
    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    boolean update(class_3218 world, class_1309 entity) {
        class_1291 type = effect.value();
        if (type.method_5552(duration, amplifier) && !type.method_5572(world, entity, amplifier)) {
            return false;
        }
        return --duration > 0;
    }
}
