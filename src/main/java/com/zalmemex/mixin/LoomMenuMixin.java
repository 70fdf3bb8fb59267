package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1263;
import net.minecraft.class_1726;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1726.class)
public abstract class LoomMenuMixin {

    // Intercept the loom result logic; we override when a banner, an empty dye slot and a glow ink sac in the pattern slot are present.
    @Inject(method = "slotsChanged", at = @At("HEAD"), cancellable = true)
    private void glowUp$slotsChanged(class_1263 container, CallbackInfo ci) {
        if (!FeatureGates.glowingBanners()) {
            return;
        }
        // Slot indices 0 to 3 are fixed here as banner, dye, pattern and result.
        class_1735 bannerSlot  = ((class_1726)(Object)this).method_7611(0); // input banner
        class_1735 dyeSlot     = ((class_1726)(Object)this).method_7611(1); // dye
        class_1735 patternSlot = ((class_1726)(Object)this).method_7611(2); // pattern slot (glow ink sac)
        class_1735 resultSlot  = ((class_1726)(Object)this).method_7611(3); // output

        class_1799 banner  = bannerSlot.method_7677();
        class_1799 dye     = dyeSlot.method_7677();
        class_1799 pattern = patternSlot.method_7677();

        // Only handle the glow case: banner + empty dye slot + glow ink sac in the pattern slot.
        if (!BannerGlowUtil.isBanner(banner) || !dye.method_7960() || !pattern.method_31574(class_1802.field_28410)) {
            return; // let vanilla handle anything else
        }

        // The copy is what gets marked, so the banner in the input slot stays unchanged until it
        // is taken from the result.
        class_1799 out = banner.method_7972();

        // If the banner has no existing patterns, glowing affects the BASE.
        boolean changed;
        if (BannerGlowUtil.getPatternCount(out) == 0) {
            changed = BannerGlowUtil.markBaseGlowing(out);
        } else {
            // Otherwise, assume the player intends to glow the LAST applied pattern.
            changed = BannerGlowUtil.markLastPatternGlowing(out);
        }

        // When marking changed nothing, the result slot is emptied rather than offering an
        // identical banner.
        if (changed) {
            resultSlot.method_7673(out);
        } else {
            resultSlot.method_7673(class_1799.field_8037);
        }

        // Cancelled in both cases, so the normal slotsChanged body never runs for this
        // combination.
        ci.cancel(); // prevent vanilla adding another pattern when glowing
    }
}
