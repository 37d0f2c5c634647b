/*
 * Cancels class_1796.method_62835 at its head whenever noItemSwitchCooldownEnabled is true, so
 * that call has no effect for any stack or duration; otherwise it runs unchanged, and the flag is
 * checked on each call.
 */
package com.yourname.cwebplacement.mixin;

import com.yourname.cwebplacement.ModConfig;

import net.minecraft.class_1796;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1796.class)
public class ItemCooldownMixin {

    @Inject(method = "method_62835", at = @At("HEAD"), cancellable = true)
    private void cwebplacement$cancelSwitchCooldown(class_1799 stack, int duration, CallbackInfo ci) {
        if (ModConfig.get().noItemSwitchCooldownEnabled) ci.cancel();
    }
}
