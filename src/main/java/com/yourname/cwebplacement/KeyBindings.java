/*
 * Registers one key binding with a default of GLFW_KEY_K, filed under a category built from MOD_ID
 * and "main", and stores it in openGui for the tick listener in CwebPlacement.
 */
package com.yourname.cwebplacement;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class KeyBindings {

    /**
     * Stays null until register() runs, so nothing may read it before that call.
     */
    public static class_304 openGui;

    private static final class_304.class_11900 CATEGORY =
            class_304.class_11900.method_74698(class_2960.method_60655(CwebPlacement.MOD_ID, "main"));

    public static void register() {
        openGui = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cwebplacement.open_gui",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_K,
                CATEGORY
        ));
    }
}
