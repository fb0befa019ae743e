// Stand-in for Minecraft's FuelRegistry (intermediary class_9895).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9895 {
    private final Map<class_1792, Integer> ticks;

    private class_9895(Map<class_1792, Integer> ticks) {
        this.ticks = ticks;
    }

    /**
     * This takes an item, while Minecraft's version takes an item stack; unlisted items give 0 in
     * both.
     */
    public int getFuelTicks(class_1792 item) {
        return ticks.getOrDefault(item, 0);
    }

    public static final class class_9896 {
        private final Map<class_1792, Integer> ticks = new LinkedHashMap<>();

        public class_9896 method_61762(class_1792 item, int ticks) {
            this.ticks.put(item, ticks);
            return this;
        }

        public class_9895 build() {
            return new class_9895(Map.copyOf(ticks));
        }
    }
}
