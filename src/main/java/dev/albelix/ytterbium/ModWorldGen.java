/*
 * Adds a placed ore feature to every overworld biome through Fabric's biome modification API,
 * naming the feature only by a registry key. initialise must run during mod setup for the addition
 * to take effect.
 */
package dev.albelix.ytterbium;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public final class ModWorldGen {
    private ModWorldGen(){}

    // This is the key we will use to add features to our biome
    public static final class_5321<class_6796> YTTERBIUM_ORE_PLACED_KEY = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(Ytterbium.MOD_ID,"ore_custom"));

    public static void initialise(){
        // The feature is looked up by key, so the data defining it must use the id
        // ytterbium:ore_custom, which is not the ore block's id.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13176, YTTERBIUM_ORE_PLACED_KEY);
    }
}
