// Stand-in for Minecraft's IntProperty (intermediary class_2758).
package net.minecraft;

public record class_2758(String name, int min, int max) {
    public static class_2758 method_11867(String name, int min, int max) {
        return new class_2758(name, min, max);
    }
}
