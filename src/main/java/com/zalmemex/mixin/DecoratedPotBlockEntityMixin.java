/*
 * Keeps a four-bit mask of glowing sides on each decorated pot block entity, exposes it through a
 * getter and setter, and round-trips it through the saved tag under one key.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import net.minecraft.class_2487;
import net.minecraft.class_7225;
import net.minecraft.class_8172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8172.class)
public abstract class DecoratedPotBlockEntityMixin implements GlowingPotAccess {

    /**
     * One bit per side; 0b1111 means all four sides glow.
     */
    @Unique
    private int glowUp$glowingSides = 0;

    @Override
    public int glowUp$getGlowingPotSides() {
        return glowUp$glowingSides;
    }

    @Override
    public void glowUp$setGlowingPotSides(int sidesBitmask) {
        this.glowUp$glowingSides = sidesBitmask;
    }

    @Inject(method = "loadAdditional", at = @At("TAIL"))
    private void glowUp$load(class_2487 tag, class_7225.class_7874 registries, CallbackInfo ci) {
        // Boolean format (byte tag type 1): true -> all sides
        if (tag.method_10573("GlowUp_GlowingPot", 1) && tag.method_10577("GlowUp_GlowingPot")) {
            // A byte tag reading true maps to all four sides; a false byte falls to the else
            // branch and reads as 0.
            this.glowUp$glowingSides = 0b1111;
        } else {
            this.glowUp$glowingSides = tag.method_10550("GlowUp_GlowingPot"); // defaults to 0 if missing
        }
    }

    @Inject(method = "saveAdditional", at = @At("TAIL"))
    private void glowUp$saveAdditional(class_2487 tag, class_7225.class_7874 registries, CallbackInfo ci) {
        // Always saves the int form, even 0, so after one save the boolean branch in the load hook
        // no longer applies.
        tag.method_10569("GlowUp_GlowingPot", this.glowUp$glowingSides);
    }
}
