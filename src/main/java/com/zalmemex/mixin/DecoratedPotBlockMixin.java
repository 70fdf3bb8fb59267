/*
 * After the pot block computes its drops, replaces each decorated pot stack with a copy whose
 * block entity data carries the broken pot's glowing-side mask, under the key the pot block entity
 * loads, so a pot placed from it keeps its glow. Other stacks pass through and the returned list
 * is swapped for the new one.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_181;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_8168;
import net.minecraft.class_8567;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8168.class)
public abstract class DecoratedPotBlockMixin {

    // Replace the list with COPIED items and inject the glow sides into the NEW block entity data.
    @Inject(method = "getDrops", at = @At("RETURN"), cancellable = true)
    private void glowUp$attachGlowDataToDrops(class_2680 state, class_8567.class_8568 builder, CallbackInfoReturnable<List<class_1799>> cir) {
        // A null or non-pot block entity fails the instanceof test, leaving the drops as returned.
        class_2586 be = builder.method_51876(class_181.field_1228);
        if (!(be instanceof GlowingPotAccess access)) return;

        int sides = access.glowUp$getGlowingPotSides();
        if (sides == 0) return; // nothing to inject

        List<class_1799> original = cir.getReturnValue();
        List<class_1799> out = new ArrayList<>(original.size());

        for (class_1799 stack : original) {
            if (!stack.method_7960() && stack.method_31574(class_1802.field_42699)) {
                class_1799 copy = stack.method_7972(); // IMPORTANT: do NOT mutate stack in-place

                // Writes the mask as an int, e.g. front plus left (0b0101) stores 5.
                copy.method_57368(class_9334.field_49611, class_9279.field_49302, data ->
                        data.method_57451(tag -> {
                            tag.method_10569("GlowUp_GlowingPot", sides);
                            // Supplies the decorated pot id only when the data has none, leaving
                            // an existing id untouched.
                            if (!tag.method_10545("id")) tag.method_10582("id", "minecraft:decorated_pot");
                        })
                );

                out.add(copy);
            } else {
                out.add(stack);
            }
        }
        cir.setReturnValue(out);
    }
}
