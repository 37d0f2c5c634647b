/*
 * Runs at the head of method_2917 when a player interacts with an entity. If the cobweb toggle is
 * on and the held item is a block item whose block is in ALLOWED_BLOCKS, it casts a ray from just
 * past the entity's inflated box out to 4.5 blocks from the eye. When that ray hits a block that
 * passes both state checks, it calls method_2896 with the block hit instead, returns that result
 * and cancels the original call; in every other case the original call proceeds. A static flag
 * stops the nested call from being redirected again.
 */
package com.yourname.cwebplacement.mixin;

import com.yourname.cwebplacement.CwebPlacement;
import com.yourname.cwebplacement.ModConfig;

import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    /**
     * True only while the nested method_2896 call runs and cleared in finally, so any re-entry
     * into this hook during that call returns early.
     */
    private static boolean cwebplacement$handling = false;

    /**
     * Only these fourteen blocks trigger the redirect; Set.of rejects duplicate elements, so a
     * repeated entry would make class initialisation throw.
     */
    private static final Set<class_2248> ALLOWED_BLOCKS = Set.of(
            class_2246.field_10343,
            class_2246.field_10057,
            class_2246.field_10066,
            class_2246.field_10417,
            class_2246.field_10553,
            class_2246.field_10278,
            class_2246.field_10493,
            class_2246.field_37559,
            class_2246.field_42743,
            class_2246.field_40286,
            class_2246.field_22100,
            class_2246.field_22101,
            class_2246.field_10494,
            class_2246.field_23864
    );

    @Inject(method = "method_2917", at = @At("HEAD"), cancellable = true)
    private void cwebplacement$raycastThroughEntity(
            class_1657 player,
            class_1297 entity,
            class_3966 entityHitResult,
            class_1268 hand,
            CallbackInfoReturnable<class_1269> cir) {

        if (!ModConfig.get().cobwebPlacementEnabled) return;
        if (cwebplacement$handling) return;

        class_1799 held = player.method_5998(hand);
        class_1792 item = held.method_7909();
        // Any item that is not a class_1747, or whose block is not in the set, leaves the vanilla
        // entity interaction untouched.
        if (!(item instanceof class_1747 blockItem)) return;
        if (!ALLOWED_BLOCKS.contains(blockItem.method_7711())) return;

        class_310 mc = class_310.method_1551();
        if (mc.field_1687 == null || mc.field_1761 == null || mc.field_1724 == null) return;
        if (!(player instanceof class_746)) return;
        class_746 clientPlayer = mc.field_1724;

        class_638 world = mc.field_1687;

        class_243 eyePos    = player.method_33571();
        class_243 lookDir   = player.method_5828(1.0f).method_1029();
        // The reach is fixed and lookDir is normalised, so endPos lies exactly 4.5 blocks from the
        // eye; looking along +x from (0, 65, 0), it is (4.5, 65, 0).
        double reach        = 4.5;
        class_243 endPos    = eyePos.method_1019(lookDir.method_1021(reach));

        // Continue the ray just past the entity to find the block behind it
        class_238 entityBox = entity.method_5829().method_1014(0.05);
        // The box is grown by 0.05 on each side so the exit point lies slightly outside the
        // entity's real bounds.
        class_243 exitPoint = getAABBExitPoint(entityBox, eyePos, lookDir, reach);

        // The start is nudged 0.02 along the ray past the exit point, or past the entity hit
        // location when no exit face is found, so the block ray does not begin on the box surface.
        class_243 rayStart = exitPoint != null
                ? exitPoint.method_1019(lookDir.method_1021(0.02))
                : entityHitResult.method_17784().method_1019(lookDir.method_1021(0.02));

        class_3959 ctx = new class_3959(
                rayStart,
                endPos,
                class_3959.class_3960.field_17559,
                class_3959.class_242.field_1348,
                clientPlayer
        );

        class_3965 blockHit = world.method_17742(ctx);
        // A miss leaves the original entity interaction to run.
        if (blockHit.method_17783() == class_239.class_240.field_1333) return;

        class_2338 hitPos = blockHit.method_17777();
        var hitState = world.method_8320(hitPos);
        // Hits that fail either state check fall through to vanilla, so only blocks passing both
        // are redirected.
        if (hitState.method_26215()) return;
        if (hitState.method_26220(world, hitPos).method_1110()) return;

        cwebplacement$handling = true;
        // Any return from setReturnValue on this cancellable callback cancels the original method,
        // so the entity interaction is skipped whether the placement succeeds or throws.
        try {
            class_1269 result = mc.field_1761.method_2896(clientPlayer, hand, blockHit);
            CwebPlacement.LOGGER.info("[CwebPlacement] interactBlock result={} block={} entity={} pos={}",
                    result, blockItem.method_7711(), entity.method_5864(), hitPos);
            cir.setReturnValue(result);
        } catch (Throwable t) {
            CwebPlacement.LOGGER.error("[CwebPlacement] Placement failed", t);
            // On failure, field_5811 is returned instead, and the error is logged with its stack
            // trace.
            cir.setReturnValue(class_1269.field_5811);
        } finally {
            cwebplacement$handling = false;
        }
    }

    // Farthest point within maxT where the ray leaves the box, or null if none
    private static class_243 getAABBExitPoint(class_238 box, class_243 origin, class_243 dir, double maxT) {
        // Slab test: for each axis with a usable direction component, it takes the face the ray is
        // heading toward, solves origin + t·dir for that face and keeps the largest t whose point
        // lies within the other two extents; for example, if the box spans 1 to 2 on the first
        // axis and dir is 1 there and 0 elsewhere from origin 0, then t = 2.
        double[] mins = {box.field_1323, box.field_1322, box.field_1321};
        double[] maxs = {box.field_1320, box.field_1325, box.field_1324};
        double[] os   = {origin.field_1352, origin.field_1351, origin.field_1350};
        double[] ds   = {dir.field_1352,  dir.field_1351,  dir.field_1350};

        // -1 is a sentinel; only t values of 0 or more are stored, so a box with no qualifying
        // face yields null.
        double tMax = -1.0;

        for (int axis = 0; axis < 3; axis++) {
            // Near-zero components are skipped to avoid dividing by almost nothing when the ray
            // runs parallel to those faces.
            if (Math.abs(ds[axis]) < 1e-8) continue;

            double face = ds[axis] > 0 ? maxs[axis] : mins[axis];
            double t    = (face - os[axis]) / ds[axis];

            // Faces behind the origin or beyond maxT are ignored, so the exit point is always
            // within reach.
            if (t < 0 || t > maxT) continue;

            class_243 pt = origin.method_1019(dir.method_1021(t));
            double[] p = {pt.field_1352, pt.field_1351, pt.field_1350};

            boolean inside = true;
            for (int other = 0; other < 3; other++) {
                if (other == axis) continue;
                // The 1e-4 tolerance keeps points that land on an edge or corner from being
                // rejected through rounding.
                if (p[other] < mins[other] - 1e-4 || p[other] > maxs[other] + 1e-4) {
                    inside = false;
                    break;
                }
            }

            if (inside && t > tMax) tMax = t;
        }

        return tMax >= 0 ? origin.method_1019(dir.method_1021(tMax)) : null;
    }
}
