/*
 * Cancels method_9548 of class_2560 at its head whenever noCobwebSlowEnabled is true, so none of
 * that method's body runs for any entity; when the flag is false, the method runs unchanged. The
 * flag is read on every call, so a change made in ConfigScreen takes effect without a restart.
 */
package com.yourname.cwebplacement.mixin;

import com.yourname.cwebplacement.ModConfig;

import net.minecraft.class_10774;
import net.minecraft.class_1297;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2560;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2560.class)
public class CobwebBlockMixin {

    @Inject(method = "method_9548", at = @At("HEAD"), cancellable = true)
    private void cwebplacement$noCobwebSlow(
            class_2680 state, class_1937 world, class_2338 pos, class_1297 entity,
            class_10774 handler, boolean moving, CallbackInfo ci) {
        if (ModConfig.get().noCobwebSlowEnabled) ci.cancel();
    }
}
