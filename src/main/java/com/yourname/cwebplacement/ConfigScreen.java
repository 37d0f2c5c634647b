/*
 * Builds a settings panel with five toggle buttons, one per boolean on the object returned by
 * ModConfig.get(), plus a close button. Each toggle flips its flag, relabels itself from the new
 * value and calls ModConfig.save() within the same press, so there is no separate apply step.
 * Drawing fills a backdrop, then draws the title, and super draws the widgets last so they sit on
 * top. Closing passes the parent given to the constructor to field_22787.method_1507;
 * CwebPlacement passes null for it.
 */
package com.yourname.cwebplacement;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class ConfigScreen extends class_437 {

    /**
     * Rows are SPACING apart and BUTTON_HEIGHT tall, so neighbouring toggles have an 8 px gap
     * between them.
     */
    private static final int BUTTON_WIDTH  = 220;
    private static final int BUTTON_HEIGHT = 20;
    private static final int SPACING       = 28;

    /**
     * Screen handed back on close; when the key handler in CwebPlacement opens this screen, it is
     * null.
     */
    private final class_437 parent;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43470("Cweb Placement"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        int centerX = field_22789 / 2;
        // Layout is anchored to the vertical centre: with a height of 480, startY is 182, the
        // toggles start at 182, 210, 238, 266 and 294, and Close starts at 182 + 168 = 350.
        int startY  = field_22790 / 2 - 58;

        // Each toggle's x of centerX - 110 centres the 220 px width on the screen.
        method_37063(class_4185.method_46430(
                featureText("Cobweb Placement", ModConfig.get().cobwebPlacementEnabled),
                btn -> {
                    // Reading and writing through ModConfig.get() on each press, rather than a
                    // captured value, means the toggle always acts on whatever instance that call
                    // currently returns.
                    ModConfig.get().cobwebPlacementEnabled = !ModConfig.get().cobwebPlacementEnabled;
                    // The label is rebuilt from the flag after the flip, so the ON/OFF text always
                    // matches the stored state.
                    btn.method_25355(featureText("Cobweb Placement", ModConfig.get().cobwebPlacementEnabled));
                    ModConfig.save();
                })
                .method_46434(centerX - BUTTON_WIDTH / 2, startY, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        method_37063(class_4185.method_46430(
                featureText("No Switch Cooldown", ModConfig.get().noItemSwitchCooldownEnabled),
                btn -> {
                    ModConfig.get().noItemSwitchCooldownEnabled = !ModConfig.get().noItemSwitchCooldownEnabled;
                    btn.method_25355(featureText("No Switch Cooldown", ModConfig.get().noItemSwitchCooldownEnabled));
                    ModConfig.save();
                })
                .method_46434(centerX - BUTTON_WIDTH / 2, startY + SPACING, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        method_37063(class_4185.method_46430(
                featureText("No Air Mining Penalty", ModConfig.get().noAirMiningPenaltyEnabled),
                btn -> {
                    ModConfig.get().noAirMiningPenaltyEnabled = !ModConfig.get().noAirMiningPenaltyEnabled;
                    btn.method_25355(featureText("No Air Mining Penalty", ModConfig.get().noAirMiningPenaltyEnabled));
                    ModConfig.save();
                })
                .method_46434(centerX - BUTTON_WIDTH / 2, startY + SPACING * 2, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        method_37063(class_4185.method_46430(
                featureText("Sneak Water Placement", ModConfig.get().waterPlacementEnabled),
                btn -> {
                    ModConfig.get().waterPlacementEnabled = !ModConfig.get().waterPlacementEnabled;
                    btn.method_25355(featureText("Sneak Water Placement", ModConfig.get().waterPlacementEnabled));
                    ModConfig.save();
                })
                .method_46434(centerX - BUTTON_WIDTH / 2, startY + SPACING * 3, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        method_37063(class_4185.method_46430(
                featureText("No Cobweb Slow", ModConfig.get().noCobwebSlowEnabled),
                btn -> {
                    ModConfig.get().noCobwebSlowEnabled = !ModConfig.get().noCobwebSlowEnabled;
                    btn.method_25355(featureText("No Cobweb Slow", ModConfig.get().noCobwebSlowEnabled));
                    ModConfig.save();
                })
                .method_46434(centerX - BUTTON_WIDTH / 2, startY + SPACING * 4, BUTTON_WIDTH, BUTTON_HEIGHT)
                .method_46431());

        // Close uses SPACING * 6, leaving one empty row slot below the last toggle, and it is 120
        // px wide, centred through centerX - 60.
        method_37063(class_4185.method_46430(
                class_2561.method_43470("Close"),
                btn -> method_25419())
                .method_46434(centerX - 60, startY + SPACING * 6, 120, BUTTON_HEIGHT)
                .method_46431());
    }

    /**
     * Joins "name: " with an ON or OFF part styled with 0x55FF55 or 0xFF5555; for example,
     * featureText("No Cobweb Slow", true) yields "No Cobweb Slow: ON" with 0x55FF55 applied only
     * to the ON part.
     */
    private static class_2561 featureText(String name, boolean enabled) {
        return class_2561.method_43470(name + ": ")
                .method_10852(class_2561.method_43470(enabled ? "ON" : "OFF")
                        .method_54663(enabled ? 0x55FF55 : 0xFF5555));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The backdrop covers the full width and height and is drawn before anything else, so the
        // title and widgets drawn after it sit on top.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);

        // The title sits 90 px above the centre, which is 32 px above the first toggle row at
        // centre - 58.
        context.method_27534(field_22793, field_22785, field_22789 / 2, field_22790 / 2 - 90, 0xFFFFFF);

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }
}
