/*
 * Client entry point: it loads ModConfig, registers the key binding and adds an end-of-tick
 * listener that opens ConfigScreen when that binding fires. register() runs before the listener is
 * added, so KeyBindings.openGui is already set when the listener first reads it.
 */
package com.yourname.cwebplacement;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CwebPlacement implements ClientModInitializer {
    public static final String MOD_ID = "cwebplacement";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        ModConfig.load();
        KeyBindings.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop runs until method_1436 returns false, and a new screen is created only when
            // field_1755 is null, so repeated firings within one tick open at most one screen.
            while (KeyBindings.openGui.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new ConfigScreen(null));
                }
            }
        });

        LOGGER.info("[CwebPlacement] Loaded — press K to open the config screen.");
    }
}
