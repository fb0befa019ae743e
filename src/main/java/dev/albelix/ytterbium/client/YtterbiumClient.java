/*
 * Client-side mod entrypoint whose initializer is empty, so the client runs no extra setup here.
 */
package dev.albelix.ytterbium.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class YtterbiumClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
