// Stand-in for Minecraft's StateManager (intermediary class_2689).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds a single default state; Minecraft's builds every combination of property values.
 */
public final class class_2689 {
    private final class_2680 defaultState;

    class_2689(class_2680 defaultState) {
        this.defaultState = defaultState;
    }

    public class_2680 method_11664() {
        return defaultState;
    }

    public static final class class_2690<O, S> {
        final Map<class_2758, Integer> values = new LinkedHashMap<>();

        public class_2690<O, S> method_11667(class_2758... properties) {
            for (class_2758 property : properties) {
                values.put(property, property.min());
            }
            return this;
        }
    }
}
