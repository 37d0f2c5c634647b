/*
 * Runs at the head of method_2919 for the main hand while the player is sneaking and the water
 * toggle is on. If the held item is not field_8705, it selects the lowest hotbar slot (0 to 8)
 * holding that item, sends class_2868 with that slot, calls method_2919 again and returns its
 * result, which cancels the original call. A static flag makes the nested call skip this hook, and
 * if no slot matches, the original call proceeds.
 */
package com.yourname.cwebplacement.mixin;

import com.yourname.cwebplacement.CwebPlacement;
import com.yourname.cwebplacement.ModConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2868;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class WaterPlacementMixin {

    /**
     * Set only around the nested method_2919 call and cleared in finally; without it, that call
     * would re-enter this hook.
     */
    private static boolean cwebplacement$waterHandling = false;

    @Inject(method = "method_2919", at = @At("HEAD"), cancellable = true)
    private void cwebplacement$sneakWaterPlace(
            class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {

        if (!ModConfig.get().waterPlacementEnabled) return;
        if (cwebplacement$waterHandling) return;
        if (hand != class_1268.field_5808) return;
        if (!player.method_5715()) return;

        class_1799 held = player.method_5998(hand);
        // Already holding the item means vanilla use does the job, so no switch is made.
        if (held.method_7909() == class_1802.field_8705) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1724 == null || mc.field_1761 == null) return;

        class_746 clientPlayer = (class_746) player;

        // Switch to the first water bucket in the hotbar and use it instead
        int waterSlot = -1;
        // Scanning from 0 upward means the lowest-numbered matching slot wins when several hold
        // the item.
        for (int i = 0; i < 9; i++) {
            if (clientPlayer.method_31548().method_5438(i).method_7909() == class_1802.field_8705) {
                waterSlot = i;
                break;
            }
        }
        if (waterSlot == -1) return;

        // The local selection and the packet carry the same index and are both set before the
        // nested call. Nothing here switches back afterwards, so the slot stays selected.
        clientPlayer.method_31548().method_61496(waterSlot);
        clientPlayer.field_3944.method_52787(new class_2868(waterSlot));

        cwebplacement$waterHandling = true;
        try {
            // The nested call always uses the main hand, which matches the only hand allowed past
            // the earlier check.
            class_1269 result = mc.field_1761.method_2919(clientPlayer, class_1268.field_5808);
            cir.setReturnValue(result);
        } catch (Throwable t) {
            CwebPlacement.LOGGER.error("[CwebPlacement] Water placement failed", t);
            cir.setReturnValue(class_1269.field_5811);
        } finally {
            cwebplacement$waterHandling = false;
        }
    }
}
