/*
 * Registers one status effect, radiation, in the game's effect registry and keeps the returned
 * registry entry in RADIATION. registerEffects has an empty body, so calling it only forces this
 * class to load, which runs the static registration.
 */
package dev.albelix.ytterbium;

import net.minecraft.class_1291;
import net.minecraft.class_1322;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class ModEffects {
    /**
     * Prefixes the name with the mod id, so "radiation" becomes ytterbium:radiation, and returns
     * the registry entry rather than the bare effect.
     */
    private static class_6880<class_1291> registerStatusEffect(final String name, final class_1291 statusEffect) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.method_60655(Ytterbium.MOD_ID, name), statusEffect);
    }

    /**
     * Built with colour 0xBB8844 and one attribute modifier of 0.1, whose id reuses
     * ytterbium:radiation.
     */
    public static final class_6880<class_1291> RADIATION =
            registerStatusEffect(
                    "radiation", new RadiationEffect(class_4081.field_18272, 0xBB8844).method_5566(
                            class_5134.field_23728,
                            class_2960.method_60655(Ytterbium.MOD_ID, "radiation"), 0.1f,
                            class_1322.class_1323.field_6331));

    public static void registerEffects() {
    }
}
