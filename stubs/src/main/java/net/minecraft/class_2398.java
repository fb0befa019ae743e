// Stand-in for Minecraft's ParticleTypes (intermediary class_2398).
package net.minecraft;

public enum class_2398 {
    field_29644, field_11247, field_11203
}
