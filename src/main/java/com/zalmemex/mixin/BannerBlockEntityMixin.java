/*
 * Adds a glow bitmask to each banner block entity, restores it from the saved tag on load, writes
 * it back on save, and answers glow queries by testing single bits.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingBannerAccess;

import net.minecraft.class_2487;
import net.minecraft.class_2573;
import net.minecraft.class_7225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Persists banner glow state (base + patterns) inside BannerBlockEntity.
 * We store a bitmask:
 *  - bit0 = base
 *  - bitN (N>=1) = pattern index (N-1)
 */
@Mixin(class_2573.class)
public abstract class BannerBlockEntityMixin implements GlowingBannerAccess {

    @Unique private int glowUp$glowMask = 0;

    @Override
    public boolean glowUp$isBaseGlowing() {
        return (glowUp$glowMask & 1) != 0;
    }

    @Override
    public boolean glowUp$isPatternGlowing(int patternIndex) {
        // Pattern indexes sit one bit past the base, so index 0 tests 0b10 and index 2 tests
        // 0b1000; from index 31 up the shift count wraps, because Java uses only its low five
        // bits.
        int bit = 1 << (patternIndex + 1);
        return (glowUp$glowMask & bit) != 0;
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void glowUp$loadGlowData(class_2487 tag, class_7225.class_7874 registries, CallbackInfo ci) {
        // A missing key reads as 0, meaning no layer glows.
        this.glowUp$glowMask = tag.method_10550("GlowUpGlowMask");
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void glowUp$saveGlowData(class_2487 tag, class_7225.class_7874 registries, CallbackInfo ci) {
        // A zero mask is left out of the tag, which loads back as 0 anyway.
        if (this.glowUp$glowMask != 0) {
            tag.method_10569("GlowUpGlowMask", this.glowUp$glowMask);
        }
    }
}
