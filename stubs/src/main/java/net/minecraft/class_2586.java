// Stand-in for Minecraft's BlockEntity (intermediary class_2586).
package net.minecraft;

public class class_2586 {
    final class_2591<?> type;
    public int dirtyMarks;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        if (!type.blocks().contains(state.method_26204())) {
            throw new IllegalStateException("Invalid block entity type at " + pos);
        }
        this.type = type;
    }

    /**
     * Only counts calls; Minecraft's marks the chunk for saving.
     */
    public void method_5431() {
        dirtyMarks++;
    }
}
