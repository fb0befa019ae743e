// Stand-in for Minecraft's BlockState (intermediary class_2680).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2758, Integer> values) {
    public class_2248 method_26204() {
        return block;
    }

    /**
     * A property the state lacks throws NullPointerException here; Minecraft throws
     * IllegalArgumentException.
     */
    public int get(class_2758 property) {
        return values.get(property);
    }

    public class_2680 method_11657(class_2758 property, int value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.name() + " as it does not exist in " + block);
        }
        Map<class_2758, Integer> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
