/*
 * Checks that a sheep's glow-ink flag starts false, is written by method_5652 and read back by
 * method_5749 into a new sheep, and stays false when the key is absent.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowInkSheepAccess;

import net.minecraft.class_1472;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class SheepTest extends TestMod {
    @Test
    void glowInkFlagIsSavedAndLoaded() throws Exception {
        class_1472 sheep = new class_1472();
        assertFalse(((GlowInkSheepAccess) sheep).glowUp$isGlowInked());
        class_2487 tag = new class_2487();
        sheep.method_5652(tag);
        // The key is written even while the flag is false.
        assertTrue(tag.method_10545("GlowUp_GlowInkedSheep"));
        ((GlowInkSheepAccess) sheep).glowUp$setGlowInked(true);
        sheep.method_5652(tag);
        class_1472 loaded = new class_1472();
        loaded.method_5749(tag);
        assertTrue(((GlowInkSheepAccess) loaded).glowUp$isGlowInked());
        class_1472 fresh = new class_1472();
        // An empty compound must leave the flag false, not fail.
        fresh.method_5749(new class_2487());
        assertFalse(((GlowInkSheepAccess) fresh).glowUp$isGlowInked());
    }
}
