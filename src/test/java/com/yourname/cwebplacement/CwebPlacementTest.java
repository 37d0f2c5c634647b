/*
 * Tests the config flags and the settings screen against the stubbed client. Host.start deletes
 * the config file and then either runs the client entrypoints or reloads the config, so each test
 * starts with all five flags on and a freshly written file. Key presses go through Host.pressK,
 * which queues the presses and fires one end-of-tick event, and the test then inspects the shared
 * client's current screen. Children 0 to 4 of the screen are taken as the toggles, in the order
 * flags() lists the fields, and child 5 as Close.
 */
package com.yourname.cwebplacement;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import example.Host;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.*;

import org.lwjgl.glfw.GLFW;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CwebPlacementTest {

    private final class_310 client = class_310.method_1551();

    @BeforeEach
    void start() throws Exception {
        // The client is one shared instance, so a screen left open by an earlier test is cleared
        // before the next test starts.
        client.method_1507(null);
        Host.start();
    }

    private static List<Boolean> flags(ModConfig config) {
        return List.of(config.cobwebPlacementEnabled, config.noItemSwitchCooldownEnabled,
                config.noAirMiningPenaltyEnabled, config.waterPlacementEnabled, config.noCobwebSlowEnabled);
    }

    private static ModConfig saved() throws Exception {
        return new Gson().fromJson(Files.readString(Host.configFile()), ModConfig.class);
    }

    @Test
    void firstStartWritesDefaultsAndBindsK() throws Exception {
        assertEquals(List.of(true, true, true, true, true), flags(saved()));
        assertEquals(GLFW.GLFW_KEY_K, KeyBindings.openGui.code);
        assertEquals(new class_2960("cwebplacement", "main"), KeyBindings.openGui.category.id());
    }

    @Test
    void kOpensTheScreenOnlyWhenNoneIsOpenAndDrainsEveryPress() {
        // Two presses are followed by one tick. The screen opens once, and the check below shows
        // that the second press was consumed as well, not kept for a later tick.
        Host.pressK(2);
        assertInstanceOf(ConfigScreen.class, client.field_1755);
        assertFalse(KeyBindings.openGui.method_1436());

        class_437 other = new class_437(class_2561.method_43470("Other")) { };
        client.method_1507(other);
        Host.pressK(1);
        assertSame(other, client.field_1755);
        assertFalse(KeyBindings.openGui.method_1436());
    }

    @Test
    void screenDrawsAndEachToggleFlipsItsOwnFlagAndSaves() throws Exception {
        class_437 parent = new class_437(class_2561.method_43470("Parent")) { };
        ConfigScreen screen = new ConfigScreen(parent);
        client.method_1507(screen);

        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        // The title sits at 427 / 2 = 213. Close's x of 153 is 213 minus half of its 120 width.
        assertEquals("fill 0,0 to 427,240 colour C0101010", context.drawn.get(0));
        assertEquals("text 'Cweb Placement' centred on 213,30 colour FFFFFF", context.drawn.get(1));
        assertEquals("button 'Close' at 153,230 size 120x20", context.drawn.get(7));

        Boolean[] expected = {true, true, true, true, true};
        for (int i = 0; i < 5; i++) {
            String label = screen.children.get(i).message.toString();
            screen.children.get(i).press();
            assertEquals(label.replace(": ON", ": OFF"), screen.children.get(i).message.toString());
            expected[i] = false;
            assertEquals(Arrays.asList(expected), flags(ModConfig.get()));
            assertEquals(flags(ModConfig.get()), flags(saved()));
        }

        screen.children.get(5).press();
        assertSame(parent, client.field_1755);
    }

    @Test
    void savedFlagsComeBackOnTheNextLoad() {
        Host.pressK(1);
        // By the order the previous test checks, child 3 turns off waterPlacementEnabled. Close
        // then leaves no screen, because none was open when K was pressed.
        client.field_1755.children.get(3).press();
        client.field_1755.children.get(5).press();
        assertNull(client.field_1755);

        // Only the copy in memory changes here, so load must bring back the saved false.
        ModConfig.get().waterPlacementEnabled = true;
        ModConfig.load();
        assertFalse(ModConfig.get().waterPlacementEnabled);
        assertTrue(ModConfig.get().cobwebPlacementEnabled);
    }
}
