// Stand-in for Minecraft's Item (intermediary class_1792).
package net.minecraft;

public class class_1792 {
    public class_1792(class_1793 settings) {
        if (settings.key == null) {
            throw new IllegalStateException("Item id not set");
        }
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public static class class_1793 {
        class_5321<class_1792> key;

        /**
         * The count is ignored, unlike Minecraft, which uses it as the stack size limit.
         */
        public class_1793 method_7889(int maxCount) {
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        public class_1793 method_63685() {
            return this;
        }
    }
}
