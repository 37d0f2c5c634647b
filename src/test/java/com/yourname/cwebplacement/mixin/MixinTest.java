/*
 * Drives each mixin handler through Host, which runs most handlers as a head injection: the
 * stubbed vanilla call runs only when the handler did not cancel. groundCheck instead calls its
 * handler directly and returns what it gives. The scene puts the player's eye at (0.5, 1.5, 0.5),
 * looking along +x at a zombie whose box spans x 1.7 to 2.3, with stone at BEHIND (3, 1, 0). The
 * player holds field_10343's block item in slot 0, the selected slot.
 */
package com.yourname.cwebplacement.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.yourname.cwebplacement.ModConfig;
import example.Host;

import java.util.List;
import java.util.Map;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MixinTest {

    private class_746 player;
    private class_636 manager;

    @BeforeEach
    void start() throws Exception {
        // Host.start deletes and reloads the config, so flags that an earlier test switched off
        // are back on here.
        Host.start();
        player = Host.scene();
        manager = class_310.method_1551().field_1761;
        hold(new class_1747(class_2246.field_10343));
    }

    private void hold(class_1792 item) {
        player.method_31548().stacks[0] = new class_1799(item);
    }

    @Test
    void cobwebUsedOnAnEntityGoesToTheBlockRightBehindIt() throws Exception {
        // A block where the ray enters the zombie's box: the ray must start where it leaves the box.
        class_310.method_1551().field_1687.blocks.put(new class_2338(1, 1, 0), new class_2680(new class_2248()));
        // The ray leaves the box at x 2.3, crosses the air at (2, 1, 0) and first meets the stone
        // at x 3.
        assertEquals(class_1269.field_5812, Host.useOnZombie(player));
        assertEquals(Host.BEHIND, manager.lastBlockUse.method_17777());
    }

    @Test
    void unlistedItemsAndMissesFallThroughToVanilla() throws Exception {
        // Neither a block item of a fresh class_2248 nor a plain item is field_10343's block item,
        // so both give field_5811.
        hold(new class_1747(new class_2248()));
        assertEquals(class_1269.field_5811, Host.useOnZombie(player));
        hold(new class_1792());
        assertEquals(class_1269.field_5811, Host.useOnZombie(player));

        hold(new class_1747(class_2246.field_10343));
        // With nothing behind the zombie the ray misses, so the manager records no block use.
        class_310.method_1551().field_1687.blocks.clear();
        assertEquals(class_1269.field_5811, Host.useOnZombie(player));
        assertNull(manager.lastBlockUse);
    }

    @Test
    void noItemCooldownIsSet() throws Exception {
        // An empty map means the handler cancelled before the vanilla 20-tick set could run.
        assertTrue(Host.setCooldown(player.method_5998(class_1268.field_5808)).isEmpty());
    }

    @Test
    void groundCheckReadsTrueInTheAir() throws Exception {
        // The player's onGround is never set, so this true comes from the handler.
        assertTrue(Host.groundCheck(player));
    }

    @Test
    void sneakingUseSwitchesToTheHotbarWaterBucket() throws Exception {
        hold(new class_1792());
        // Two slots hold field_8705. Slot 4, the lower one, is selected, and one slot packet is
        // sent for it.
        player.method_31548().stacks[4] = new class_1799(class_1802.field_8705);
        player.method_31548().stacks[7] = new class_1799(class_1802.field_8705);
        player.sneaking = true;
        assertEquals(class_1269.field_5812, Host.useItem(player));
        assertEquals(4, player.method_31548().selectedSlot);
        assertEquals(List.of(new class_2868(4)), player.field_3944.sent);
        assertSame(class_1802.field_8705, manager.lastItemUse.method_7909());
    }

    @Test
    void noWaterBucketInTheHotbarFallsThrough() throws Exception {
        // Slot 9 lies past the hotbar slots 0 to 8, so nothing is switched or sent.
        player.method_31548().stacks[9] = new class_1799(class_1802.field_8705);
        player.sneaking = true;
        Host.useItem(player);
        assertEquals(0, player.method_31548().selectedSlot);
        assertTrue(player.field_3944.sent.isEmpty());
    }

    @Test
    void cobwebDoesNotSlowTheEntity() throws Exception {
        assertFalse(Host.touchCobweb());
    }

    @Test
    void eachFeatureLetsVanillaGoOnWhileItsFlagIsOff() throws Exception {
        ModConfig config = ModConfig.get();
        config.cobwebPlacementEnabled = false;
        config.noItemSwitchCooldownEnabled = false;
        config.noAirMiningPenaltyEnabled = false;
        config.waterPlacementEnabled = false;
        config.noCobwebSlowEnabled = false;

        assertEquals(class_1269.field_5811, Host.useOnZombie(player));
        class_1799 held = player.method_5998(class_1268.field_5808);
        assertEquals(Map.of(held.method_7909(), 20), Host.setCooldown(held));
        // With the flag off, the check reads the player's own onGround, which is false by default.
        assertFalse(Host.groundCheck(player));
        player.method_31548().stacks[4] = new class_1799(class_1802.field_8705);
        player.sneaking = true;
        Host.useItem(player);
        assertEquals(0, player.method_31548().selectedSlot);
        assertTrue(Host.touchCobweb());
    }
}
