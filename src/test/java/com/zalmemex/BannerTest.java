/*
 * Checks banner glow end to end. A loom run with class_1802.field_28410 in the pattern slot marks
 * the base or the newest layer. The tooltip colours the marked part, and a placed banner entity
 * loads and saves the mask. The glowingBanners gate switches both the loom path and the tooltip
 * off.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.util.BannerGlowUtil;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1726;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2573;
import net.minecraft.class_9307;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class BannerTest extends TestMod {
    /**
     * Stacks the requested number of identical "cross"/"red" layers. For 0 it sets no layer
     * component at all, rather than an empty list.
     */
    private static class_1799 banner(int patterns) {
        class_1799 banner = new class_1799(class_1802.field_8539);
        if (patterns > 0) {
            banner.method_57379(class_9334.field_49619, new class_9307(
                    java.util.Collections.nCopies(patterns, new class_9307.class_9308("cross", "red"))));
        }
        return banner;
    }

    /** Puts the stacks into the loom's banner, dye and pattern slots and gives its result. */
    private static class_1799 loom(class_1799 banner, class_1799 dye) {
        class_1726 menu = new class_1726();
        menu.method_7611(0).method_7673(banner);
        menu.method_7611(1).method_7673(dye);
        menu.method_7611(2).method_7673(new class_1799(class_1802.field_28410));
        // The result is read straight from slot 3 once all three inputs are in place.
        return menu.method_7611(3).method_7677();
    }

    @Test
    void loomMarksBaseOrLastPattern() {
        class_1799 plain = banner(0);
        class_1799 base = loom(plain, class_1799.field_8037);
        assertTrue(BannerGlowUtil.isBaseGlowing(base));
        assertFalse(BannerGlowUtil.isBaseGlowing(plain));
        class_1799 patterned = loom(banner(2), class_1799.field_8037);
        // With two layers the mark goes to index 1, the newest, and to neither the base nor layer
        // 0.
        assertFalse(BannerGlowUtil.isBaseGlowing(patterned) || BannerGlowUtil.isPatternGlowing(patterned, 0));
        assertTrue(BannerGlowUtil.isPatternGlowing(patterned, 1));
        // A base that already glows gets an empty result.
        assertTrue(loom(base, class_1799.field_8037).method_7960(), "nothing new to mark");
        // With class_1802.field_8264 in slot 1 the loom adds a layer by its own rules, so the
        // count goes from 1 to 2. The new layer at index 1 is not marked.
        class_1799 dyed = loom(banner(1), new class_1799(class_1802.field_8264));
        assertEquals(2, BannerGlowUtil.getPatternCount(dyed), "the loom's own behaviour");
        assertFalse(BannerGlowUtil.isPatternGlowing(dyed, 1));
    }

    @Test
    void tooltipColoursGlowingParts() {
        class_1799 banner = loom(banner(2), class_1799.field_8037);
        List<class_2561> lines = banner.method_7950(null, null, null);
        // Three lines are expected. The first two carry no colour and only the last gets
        // class_124.field_1075.
        assertEquals(java.util.Arrays.asList(null, null, class_124.field_1075), lines.stream().map(class_2561::method_10866).toList());
        assertEquals(class_124.field_1075, loom(banner(0), class_1799.field_8037).method_7950(null, null, null).get(0).method_10866());
    }

    @Test
    void placedBannerReadsAndSavesTheMask() {
        class_2573 entity = new class_2573();
        // The entity loads the compound that the loom result carries under class_9334.field_49611.
        entity.method_58690(loom(banner(1), class_1799.field_8037).method_57824(class_9334.field_49611).method_57461(), null);
        GlowingBannerAccess access = (GlowingBannerAccess) entity;
        assertTrue(access.glowUp$isPatternGlowing(0));
        assertFalse(access.glowUp$isBaseGlowing());
        // Only layer 0 is marked and the saved value is 2. That fits the base in bit 0 and layer i
        // in bit i + 1: base 1, layer 0 2, layer 1 4.
        assertEquals(2, entity.method_38244(null).method_10550("GlowUpGlowMask"));
        // An entity with nothing marked leaves the key out of its save entirely rather than
        // writing 0.
        assertFalse(new class_2573().method_38244(null).method_10545("GlowUpGlowMask"));
    }

    @Test
    void bannerGateOffLeavesLoomAndTooltip() throws Exception {
        class_1799 glowing = loom(banner(0), class_1799.field_8037);
        gatesOff("glowingBanners");
        // The stack was marked while the gate was on. After gatesOff the loom refuses to mark, and
        // the old mark no longer colours the tooltip. So the gate is checked at use time, not
        // stored in the item.
        assertTrue(loom(banner(0), class_1799.field_8037).method_7960());
        assertNull(glowing.method_7950(null, null, null).get(0).method_10866());
    }
}
