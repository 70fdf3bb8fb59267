/*
 * Covers glowing decorated pots. The per-side mask survives a save and load, and an old boolean
 * save becomes all four sides. A broken pot's drop carries the mask. While the gate is on, the
 * renderer adds one extra overlay draw for each glowing side that has a sherd.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalmemex.api.GlowingPotAccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8168;
import net.minecraft.class_8172;
import net.minecraft.class_8188;
import net.minecraft.class_8526;
import net.minecraft.class_8567;
import net.minecraft.class_181;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class PotTest extends TestMod {
    /** A pot with an angler sherd on the front and the right, plain back and left. */
    private static class_8172 pot(int glowingSides) {
        Optional<net.minecraft.class_1792> angler = Optional.of(class_7923.field_41178.method_10223(new class_2960("angler_pottery_sherd")));
        class_8172 pot = new class_8172(new class_8526(Optional.empty(), Optional.empty(), angler, angler));
        ((GlowingPotAccess) pot).glowUp$setGlowingPotSides(glowingSides);
        return pot;
    }

    @Test
    void sidesMaskRoundTrips() {
        class_8172 pot = pot(0);
        // Saves a pot with mask 5 (front and left) and loads it into one holding 0, so the mask
        // must really be read back.
        pot.method_58690(pot(5).method_38244(null), null);
        assertEquals(5, ((GlowingPotAccess) pot).glowUp$getGlowingPotSides());
        class_2487 legacy = new class_2487();
        // The older save form kept a single boolean under the same key. Loading true gives 0b1111,
        // every side.
        legacy.method_10556("GlowUp_GlowingPot", true);
        pot.method_58690(legacy, null);
        assertEquals(0b1111, ((GlowingPotAccess) pot).glowUp$getGlowingPotSides());
    }

    private static class_1799 drop(class_8172 pot) {
        // Builds loot parameters holding only the pot under class_181.field_1228 and asks
        // class_8168 for its drops. The first drop must be the pot item.
        List<class_1799> drops = new class_8168().method_9560(null, new class_8567.class_8568().method_51874(class_181.field_1228, pot));
        assertSame(class_1802.field_42699, drops.get(0).method_7909());
        return drops.get(0);
    }

    @Test
    void dropCarriesGlowingSides() {
        class_2487 data = drop(pot(5)).method_57824(class_9334.field_49611).method_57461();
        // The mask goes into the drop's class_9334.field_49611 compound under the same key, next
        // to an "id" naming the block entity type.
        assertEquals(5, data.method_10550("GlowUp_GlowingPot"));
        assertEquals("minecraft:decorated_pot", data.method_10558("id"));
        // A pot with mask 0 gives a drop without that component at all.
        assertFalse(drop(pot(0)).method_57826(class_9334.field_49611));
    }

    private static List<String> render(class_8172 pot) {
        List<String> draws = new ArrayList<>();
        // Each draw is recorded as its texture and light value. 7 is passed as the light, so plain
        // draws end in " 7".
        new class_8188().method_3569(pot, 0, null, type -> (part, light) -> draws.add(type.texture() + " " + light), 7, 0);
        return draws;
    }

    @Test
    void glowingSherdSideGetsAnOverlay() throws Exception {
        String base = "minecraft:entity/decorated_pot/";
        // Drawn front, back, left, right.
        List<String> plain = List.of(base + "angler_pottery_pattern 7", base + "brick 7", base + "brick 7", base + "angler_pottery_pattern 7");
        // Mask 0b1010 sets back (2) and right (8). The back is brick, so exactly one overlay is
        // expected, for the right side's angler pattern, drawn after the four sides at light
        // 15728880.
        List<String> glowing = new ArrayList<>(plain);
        glowing.add("glow_up:textures/entity/decorated_pot/angler_pottery_pattern.png 15728880");
        // The plain back and the right glow; the front's sherd does not.
        assertEquals(glowing, render(pot(0b1010)));
        gatesOff("glowingDecoratedPots");
        // With the gate off, the same mask gives no overlay.
        assertEquals(plain, render(pot(0b1010)));
    }
}
