/*
 * Replaces the method_24828 call inside method_7351 with a hook that returns true while
 * noAirMiningPenaltyEnabled is set and otherwise forwards to the real call. As a result,
 * method_7351 always treats that check as passing when the toggle is on.
 */
package com.yourname.cwebplacement.mixin;

import com.yourname.cwebplacement.ModConfig;

import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1657.class)
public class PlayerEntityMixin {

    @Redirect(
            method = "method_7351",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1657;method_24828()Z"
            )
    )
    private boolean cwebplacement$suppressAirMiningPenalty(class_1657 player) {
        if (ModConfig.get().noAirMiningPenaltyEnabled) return true;
        return player.method_24828();
    }
}
