// Stand-in for Minecraft's WireOrientation (intermediary class_9904).
package net.minecraft;

public final class class_9904 {
}
