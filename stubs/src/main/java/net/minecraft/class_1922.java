// Stand-in for Minecraft's BlockView (intermediary class_1922).
package net.minecraft;

public interface class_1922 {
    class_2586 method_8321(class_2338 pos);

    class_3965 method_17742(class_3959 context);
}
