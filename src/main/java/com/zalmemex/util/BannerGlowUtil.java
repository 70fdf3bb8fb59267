/*
 * Tracks which layers of a banner stack glow with one int bit mask stored under the GlowUpGlowMask
 * key in a data component. Bit 0 is the base and pattern index i uses bit i + 1. The mark methods
 * read the mask and return false if their bit is already set. Otherwise they write the mask back
 * with that bit ORed in. The query methods only read the mask.
 */
package com.zalmemex.util;

import net.minecraft.class_1746;
import net.minecraft.class_1799;
import net.minecraft.class_9279;
import net.minecraft.class_9307;
import net.minecraft.class_9334;

/**
 * Stores banner glow flags as a bit mask in the banner's block entity data.
 */
public final class BannerGlowUtil {
    public static final String NBT_GLOW_MASK = "GlowUpGlowMask";
    public static final String NBT_PATTERN_GLOW = "GlowUp_PatternGlow";
    public static final String NBT_BASE_GLOW = "GlowUp_BaseGlow";
    public static final String OLD_NBT_PATTERN_GLOW = "GlowUpGlow";
    public static final String OLD_NBT_BASE_GLOW = "GlowUpBaseGlow";

    private BannerGlowUtil() {}

    public static boolean isBanner(class_1799 stack) {
        return stack != null && !stack.method_7960() && stack.method_7909() instanceof class_1746;
    }

    public static int getPatternCount(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) {
            return 0;
        }

        class_9307 layers = bannerStack.method_57824(class_9334.field_49619);
        // A missing layers component counts as zero patterns, so markLastPatternGlowing then
        // returns false.
        return layers == null ? 0 : layers.comp_2428().size();
    }

    /**
     * Marks the most recently added banner pattern as glowing.
     * Bit 0 represents the banner base, and bit 1 represents the first pattern layer,
     * so pattern layers are 1-based in the mask.
     */
    public static boolean markLastPatternGlowing(class_1799 bannerStack) {
        int count = getPatternCount(bannerStack);
        if (count == 0) {
            return false;
        }

        // With three patterns the newest has index 2, so its bit is 1 << 3 = 8, the same bit
        // isPatternGlowing tests for index 2.
        int patternBit = 1 << count;
        int currentMask = getGlowMask(bannerStack);
        // Returning false on a repeat lets callers tell a new mark from one that changed nothing.
        if ((currentMask & patternBit) != 0) {
            return false;
        }

        setGlowMask(bannerStack, currentMask | patternBit);
        return true;
    }

    public static boolean markBaseGlowing(class_1799 bannerStack) {
        if (!isBanner(bannerStack)) {
            return false;
        }

        int currentMask = getGlowMask(bannerStack);
        if ((currentMask & 1) != 0) {
            return false;
        }

        setGlowMask(bannerStack, currentMask | 1);
        return true;
    }

    public static boolean isBaseGlowing(class_1799 bannerStack) {
        return (getGlowMask(bannerStack) & 1) != 0;
    }

    public static boolean isPatternGlowing(class_1799 bannerStack, int patternIndex) {
        // Index 0 tests bit 1 << 1 = 2, leaving bit 1 (value 1) for the base.
        return (getGlowMask(bannerStack) & (1 << (patternIndex + 1))) != 0;
    }

    private static int getGlowMask(class_1799 stack) {
        class_9279 component = stack.method_57824(class_9334.field_49611);
        // With no component the mask is 0, meaning nothing glows.
        if (component == null) {
            return 0;
        }

        return component.method_57461().method_10550(NBT_GLOW_MASK);
    }

    private static void setGlowMask(class_1799 stack, int mask) {
        // The stored mask is overwritten whole, so callers must pass the existing bits ORed with
        // the new one.
        stack.method_57368(class_9334.field_49611, class_9279.field_49302, current -> current.method_57451(nbt -> {
            nbt.method_10569(NBT_GLOW_MASK, mask);
            // The id is written only when absent, so an existing id is kept.
            if (!nbt.method_10545("id")) {
                nbt.method_10582("id", "minecraft:banner");
            }
        }));
    }
}
