/*
 * Adjusts the tooltip lines an item stack returns. Armor with an enabled glowing or echo trim flag
 * gets one marker line inserted after the name, with echo winning when both are set; banners with
 * glowing layers get their name line and matching pattern lines restyled. In every other case the
 * vanilla list is returned unchanged.
 */
package com.zalmemex.mixin;

import com.zalmemex.util.BannerGlowUtil;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1746;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_9307;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackTooltipMixin {
    /**
     * A line counts as a banner pattern line when its content is a translatable component whose
     * key starts with the banner prefix; literal or null lines do not.
     */
    private static boolean glowUp$isBannerPatternLine(class_2561 c) {
        if (c == null) return false;
        if (c.method_10851() instanceof class_2588 tc) {
            String key = tc.method_11022();
            return key != null && key.startsWith("block.minecraft.banner.");
        }
        return false;
    }

    @Inject(method = "getTooltipLines", at = @At("RETURN"), cancellable = true)
    private void glowUp$addBioluminescentTooltip(
            class_1792.class_9635 context,
            class_1657 player,
            class_1836 flag,
            CallbackInfoReturnable<List<class_2561>> cir) {
        class_1799 self = (class_1799)(Object)this;
        List<class_2561> original = cir.getReturnValue();

        // Armor trim glow/echo marker
        if (self.method_7909() instanceof class_1738) {
            // Each flag counts only while its feature gate is enabled.
            boolean hasGlowTrim = FeatureGates.glowingArmorTrims() && NBTUtil.isGlowing(self, "GlowUp_GlowingTrim");
            boolean hasEchoTrim = FeatureGates.echoArmorTrims() && NBTUtil.isGlowing(self, "GlowUp_EchoTrim");
            if (!hasGlowTrim && !hasEchoTrim) return;

            class_2561 tooltipLine = hasEchoTrim
                    ? class_2561.method_43471("tooltip.glow_up.resonant").method_27692(class_124.field_1075)
                    : class_2561.method_43471("tooltip.glow_up.bioluminescent").method_27692(class_124.field_1075);
            List<class_2561> out = new ArrayList<>(original.size() + 1);
            // E.g. [name, a, b] becomes [name, marker, a, b]; an empty list gets just the marker.
            if (!original.isEmpty()) {
                out.add(original.get(0)); // item name
                out.add(tooltipLine); // trim marker line
                out.addAll(original.subList(1, original.size())); // remaining lines
            } else {
                out.add(tooltipLine);
            }
            cir.setReturnValue(out);
            return;
        }

        // Banner glow tooltip highlight for glowing base/patterns
        if (!(self.method_7909() instanceof class_1746)) return;
        if (!FeatureGates.glowingBanners()) return;

        boolean baseGlowing = BannerGlowUtil.isBaseGlowing(self);
        class_9307 patterns = self.method_57824(class_9334.field_49619);
        // A stack with no pattern component counts as zero patterns, so only the base can glow.
        int patternCount = patterns == null ? 0 : patterns.comp_2428().size();
        boolean anyPatternGlowing = false;
        for (int i = 0; i < patternCount; i++) {
            if (BannerGlowUtil.isPatternGlowing(self, i)) { anyPatternGlowing = true; break; }
        }
        if (!baseGlowing && !anyPatternGlowing) return;

        // Works on a new list so the returned vanilla list is not modified.
        List<class_2561> out = new ArrayList<>(original);
        if (baseGlowing && !out.isEmpty()) {
            out.set(0, out.get(0).method_27661().method_27692(class_124.field_1075));
        }
        if (anyPatternGlowing && !out.isEmpty()) {
            int patternIdx = 0;
            // Walks the lines after the name, pairing the nth banner pattern line with pattern
            // index n, and stops once every pattern is paired. E.g. with three patterns and only
            // index 1 glowing, the second pattern line is restyled.
            for (int i = 1; i < out.size() && patternIdx < patternCount; i++) {
                class_2561 line = out.get(i);
                if (glowUp$isBannerPatternLine(line)) {
                    if (BannerGlowUtil.isPatternGlowing(self, patternIdx)) {
                        out.set(i, line.method_27661().method_27692(class_124.field_1075));
                    }
                    // The index advances on every pattern line, glowing or not, so it stays
                    // aligned with layer order.
                    patternIdx++;
                }
            }
        }
        cir.setReturnValue(out);
    }
}
