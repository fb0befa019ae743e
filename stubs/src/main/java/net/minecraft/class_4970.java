// Stand-in for Minecraft's AbstractBlock (intermediary class_4970).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.function.Function;

public abstract class class_4970 {
    class_1792 item;

    protected class_4970(class_2251 settings) {
        if (settings.key == null) {
            throw new IllegalStateException("Block id not set");
        }
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    public boolean method_9506(class_2680 state) {
        return false;
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock,
            class_9904 orientation, boolean notify) {
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>();
    }

    public class_1792 method_8389() {
        return item;
    }

    public static class class_2251 {
        class_5321<class_2248> key;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        /**
         * Ignored here; Minecraft's settings keep the sound group.
         */
        public class_2251 method_9626(class_2498 sounds) {
            return this;
        }

        /**
         * Ignored here, where Minecraft's sets hardness and resistance.
         */
        public class_2251 method_9632(float strength) {
            return this;
        }

        public class_2251 method_63500(class_5321<class_2248> key) {
            this.key = key;
            return this;
        }
    }
}
