// Stand-in for Minecraft's EntityAttributes (intermediary class_5134).
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23728 =
            new class_6880<>(class_2960.method_60655("minecraft", "jump_strength"), new class_1320("attribute.name.jump_strength"));
}
