/*
 * Gives each sheep a glow-inked flag held in its synced entity data, so server changes reach the
 * client, and persists it in the sheep's save tag under one key.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowInkSheepAccess;

import net.minecraft.class_1472;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1472.class)
public abstract class SheepMixin implements GlowInkSheepAccess {

    /**
     * Defined once for the sheep class with the boolean serializer; the getter and setter below
     * both go through this key.
     */
    @Unique
    // SynchedEntityData: entity data synced automatically between server & client. This class defines & synchronizes per-entity fields like color, age, etc.
    private static final class_2940<Boolean> GLOWUP_GLOW_INKED = class_2945.method_12791(class_1472.class, class_2943.field_13323);

    @Inject(method = "defineSynchedData", at = @At("TAIL"))
    private void glowUp$defineData(class_2945.class_9222 builder, CallbackInfo ci) {
        // New sheep start uninked; the value must be defined here before the getter or setter can
        // read or write it.
        builder.method_56912(GLOWUP_GLOW_INKED, false);
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void glowUp$saveGlowInked(class_2487 tag, CallbackInfo ci) {
        // Written on every save, including false.
        tag.method_10556("GlowUp_GlowInkedSheep", this.glowUp$isGlowInked());
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void glowUp$loadGlowInked(class_2487 tag, CallbackInfo ci) {
        // Only overwrites when the key exists, so sheep from saves without it keep the default
        // false.
        if (tag.method_10545("GlowUp_GlowInkedSheep")) {
            this.glowUp$setGlowInked(tag.method_10577("GlowUp_GlowInkedSheep"));
        }
    }

    @Override
    public boolean glowUp$isGlowInked() {
        return ((class_1472)(Object)this).method_5841().method_12789(GLOWUP_GLOW_INKED);
    }

    @Override
    public void glowUp$setGlowInked(boolean glowInked) {
        ((class_1472)(Object)this).method_5841().method_12778(GLOWUP_GLOW_INKED, glowInked);
    }
}
