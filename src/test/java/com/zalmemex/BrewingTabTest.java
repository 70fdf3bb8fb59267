/*
 * Checks the chain of three revealing potions on a freshly bootstrapped brewing table, and their
 * effect values. It also checks that the revealingPotion gate blocks the first brew, and the order
 * and gating of the mod's creative tab entries.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1845;
import net.minecraft.class_1847;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class BrewingTabTest extends TestMod {
    /**
     * Puts a potion-contents component for the given potion on a class_1802.field_8574 stack, then
     * brews it with the ingredient through method_8078. The result's potion holder is unwrapped,
     * and orElseThrow fails the test if the result carries no potion.
     */
    private static class_1842 brew(class_1845 brewing, class_1842 potion, class_1792 ingredient) {
        class_1799 stack = new class_1799(class_1802.field_8574);
        stack.method_57379(class_9334.field_49651, new class_1844(class_7923.field_41179.method_47983(potion)));
        return brewing.method_8078(new class_1799(ingredient), stack).method_57824(class_9334.field_49651).comp_2378().orElseThrow().comp_349();
    }

    @Test
    void revealingPotionsBrew() {
        class_1845 brewing = class_1845.bootstrap();
        class_1842 awkward = class_1847.field_8999.comp_349();
        class_1842 revealing = ModPotions.REVEALING.get(), longer = ModPotions.REVEALING_LONG.get(), stronger = ModPotions.REVEALING_STRONG.get();
        // Awkward plus class_1802.field_28410 gives the base potion.
        assertSame(revealing, brew(brewing, awkward, class_1802.field_28410));
        // class_1802.field_8725 turns the base or strong form into the long one.
        // class_1802.field_8601 turns the base or long form into the strong one. So the two
        // upgrades swap into each other rather than combine.
        assertSame(longer, brew(brewing, revealing, class_1802.field_8725));
        assertSame(stronger, brew(brewing, revealing, class_1802.field_8601));
        assertSame(stronger, brew(brewing, longer, class_1802.field_8601));
        assertSame(longer, brew(brewing, stronger, class_1802.field_8725));
        assertSame(class_4081.field_18271, ModPotionEffects.REVEALING.get().method_18792());
        List<List<Integer>> effects = List.of(revealing, longer, stronger).stream().map(p -> {
            // Only the first entry of each potion's effect list is checked, and it must be the
            // registered revealing effect.
            class_1293 e = p.method_8049().get(0);
            assertSame(ModPotionEffects.REVEALING.get(), e.method_5579().comp_349());
            return List.of(e.method_5584(), e.method_5578());
        }).toList();
        // The long form doubles the first value from 600 to 1200. The strong form keeps 600 but
        // raises the second value from 0 to 1.
        assertEquals(List.of(List.of(600, 0), List.of(1200, 0), List.of(600, 1)), effects);
    }

    @Test
    void revealingGateOffBrewsNothing() throws Exception {
        gatesOff("revealingPotion");
        // With the gate off, the same ingredient leaves the awkward potion unchanged.
        assertSame(class_1847.field_8999.comp_349(), brew(class_1845.bootstrap(), class_1847.field_8999.comp_349(), class_1802.field_28410));
    }

    /**
     * Shows each stack in the glow_up tab as its toString. For stacks with potion contents the
     * potion's path is added, giving entries such as "glow_up:glow_paste" or "minecraft:potion
     * revealing_long".
     */
    private static List<String> tab() {
        return class_7923.field_44687.method_10223(new class_2960("glow_up:glow_up")).method_47313().stream().map(s -> {
            class_1844 contents = s.method_57824(class_9334.field_49651);
            return contents == null ? s.toString()
                    : s + " " + class_7923.field_41179.method_10221(contents.comp_2378().orElseThrow().comp_349()).method_12832();
        }).toList();
    }

    @Test
    void creativeTabListsItemsThenPotions() throws Exception {
        class_1761 tab = class_7923.field_44687.method_10223(new class_2960("glow_up:glow_up"));
        assertEquals("itemGroup.glow_up", ((class_2588) tab.method_7737().method_10851()).method_11022());
        // The tab icon is the same item that starts the revealing brew.
        assertSame(class_1802.field_28410, tab.method_7747().method_7909());
        List<String> potions = List.of("revealing", "revealing_long", "revealing_strong");
        List<String> expected = new ArrayList<>(List.of("glow_up:glow_torch", "glow_up:glow_paste", "glow_up:glow_trim_template"));
        // Expected order: the three items first, then for each of the four containers the base,
        // long and strong potions. That makes 12 potion entries.
        for (String item : List.of("potion", "splash_potion", "lingering_potion", "tipped_arrow")) {
            potions.forEach(p -> expected.add("minecraft:" + item + " " + p));
        }
        assertEquals(expected, tab());
        // The tab reads the gates each time it is listed. So turning off the potion and the paste
        // drops all 12 potion stacks and the paste at once.
        gatesOff("revealingPotion", "glowPaste");
        assertEquals(List.of("glow_up:glow_torch", "glow_up:glow_trim_template"), tab());
        // gatesOff replaces the whole file, so this call turns revealingPotion and glowPaste back
        // on. With the torch and trims off, the template disappears too, which ties it to the
        // glowingArmorTrims gate.
        gatesOff("glowTorch", "glowingArmorTrims");
        expected.removeAll(List.of("glow_up:glow_torch", "glow_up:glow_trim_template"));
        assertEquals(expected, tab());
    }
}
