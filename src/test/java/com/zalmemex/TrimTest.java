/*
 * Drives the glow and echo trim smithing recipes through one recipe manager. Each marks a copy of
 * trimmed armor with a custom-data key and refuses untrimmed or already-marked input, and echo
 * also refuses glowing trims. It also checks that an old echo key is moved, that the
 * glowingArmorTrims gate blocks matching and assembly, that both recipes survive the stream codec,
 * and that the tooltip gains a trim line.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.registry.ModItems;
import com.zalmemex.util.NBTUtil;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_1865;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2960;
import net.minecraft.class_3956;
import net.minecraft.class_8053;
import net.minecraft.class_8059;
import net.minecraft.class_9129;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TrimTest extends TestMod {
    private static class_1863 recipes;

    @BeforeAll
    static void loadRecipes() {
        // One class_1863 is shared by every test in the class. gatesOff still affects it, because
        // the gate is checked when a recipe matches or assembles.
        recipes = new class_1863();
    }

    /**
     * Builds class_1802.field_8523 with a "gold"/"coast" trim. Each given custom-data key is set
     * to true through NBTUtil.setGlowing, which makes the armor look already marked.
     */
    private static class_1799 trimmedArmor(String... flags) {
        class_1799 armor = new class_1799(class_1802.field_8523);
        armor.method_57379(class_9334.field_49607, new class_8053("gold", "coast"));
        for (String flag : flags) NBTUtil.setGlowing(armor, flag, true);
        return armor;
    }

    private static Optional<class_1799> smith(class_1799 base, class_1799 addition) {
        // The slots are template, base and addition. The first class_3956.field_25388 recipe that
        // matches is assembled, and an empty Optional means none matched.
        class_1277 table = new class_1277(new class_1799(ModItems.GLOW_TRIM_TEMPLATE.get()), base, addition);
        return recipes.method_8132(class_3956.field_25388, table, null).map(r -> r.method_8116(table, null));
    }

    private static class_2487 customData(class_1799 stack) {
        return stack.method_57824(class_9334.field_49628).method_57461();
    }

    @Test
    void glowTrimMarksACopy() {
        class_1799 base = trimmedArmor();
        class_1799 out = smith(base, new class_1799(class_1802.field_28410)).orElseThrow();
        // The output keeps the item and its trim, and the base still has no custom data
        // afterwards, so assembly marked a copy.
        assertTrue(out.method_31574(class_1802.field_8523) && out.method_57826(class_9334.field_49607));
        assertTrue(customData(out).method_10577("GlowUp_GlowingTrim"));
        assertFalse(base.method_57826(class_9334.field_49628));
        assertTrue(smith(new class_1799(class_1802.field_8523), new class_1799(class_1802.field_28410)).isEmpty(), "untrimmed");
        assertTrue(smith(trimmedArmor("GlowUp_GlowingTrim"), new class_1799(class_1802.field_28410)).isEmpty(), "already glowing");
    }

    @Test
    void echoTrimMarksACopyAndRefusesGlowingTrims() {
        class_1799 out = smith(trimmedArmor(), new class_1799(class_1802.field_38746)).orElseThrow();
        assertTrue(customData(out).method_10577("GlowUp_EchoTrim"));
        // Echo is refused on both a glowing and an echoed trim, so these recipes never set both
        // keys. The tooltip test sets them by hand.
        assertTrue(smith(trimmedArmor("GlowUp_GlowingTrim"), new class_1799(class_1802.field_38746)).isEmpty());
        assertTrue(smith(trimmedArmor("GlowUp_EchoTrim"), new class_1799(class_1802.field_38746)).isEmpty());
    }

    @Test
    void oldEchoKeyIsReadAndMoved() {
        class_1799 armor = trimmedArmor("glow_up:echo_trim");
        // The old key counts as already echoed, so the recipe is refused.
        assertTrue(smith(armor, new class_1799(class_1802.field_38746)).isEmpty());
        // The failed attempt still rewrites the input in place: the new key is set and the old one
        // removed.
        assertTrue(customData(armor).method_10577("GlowUp_EchoTrim"));
        assertFalse(customData(armor).method_10545("glow_up:echo_trim"));
    }

    @Test
    void gateOffStopsMatchingAndAssembling() throws Exception {
        class_1277 table = new class_1277(new class_1799(ModItems.GLOW_TRIM_TEMPLATE.get()), trimmedArmor(), new class_1799(class_1802.field_28410));
        // The recipe is fetched before the gate goes off, so method_8115 and method_8116 must each
        // check the gate on every call.
        class_8059 glow = recipes.method_8130(new class_2960("glow_up:glow_trim_smithing")).orElseThrow();
        gatesOff("glowingArmorTrims");
        assertFalse(glow.method_8115(table, null));
        assertTrue(glow.method_8116(table, null).method_7960());
    }

    @SuppressWarnings("unchecked")
    @Test
    void recipesSurviveTheStreamCodec() {
        for (String id : List.of("glow_up:glow_trim_smithing", "glow_up:echo_trim_smithing")) {
            class_8059 recipe = recipes.method_8130(new class_2960(id)).orElseThrow();
            class_1865<class_8059> serializer = (class_1865<class_8059>) recipe.method_8119();
            class_9129 buf = new class_9129();
            // Encodes the recipe with its serializer's stream codec into a class_9129 buffer and
            // decodes a copy from the same buffer.
            serializer.method_56104().encode(buf, recipe);
            class_8059 copy = serializer.method_56104().decode(buf);
            // The four probes include stacks that each slot should reject, so the copy must agree
            // on failures as well as matches.
            for (class_1799 stack : List.of(new class_1799(ModItems.GLOW_TRIM_TEMPLATE.get()), trimmedArmor(),
                    new class_1799(class_1802.field_28410), new class_1799(class_1802.field_38746))) {
                assertEquals(recipe.method_48453(stack), copy.method_48453(stack), id);
                assertEquals(recipe.method_48454(stack), copy.method_48454(stack), id);
                assertEquals(recipe.method_30029(stack), copy.method_30029(stack), id);
            }
        }
    }

    @Test
    void trimTooltipLineFollowsTheName() {
        assertEquals(List.of("item.minecraft.iron_chestplate"), keys(trimmedArmor()));
        // The glowing key adds a bioluminescent line right after the name.
        assertEquals(List.of("item.minecraft.iron_chestplate", "tooltip.glow_up.bioluminescent"), keys(trimmedArmor("GlowUp_GlowingTrim")));
        List<class_2561> both = trimmedArmor("GlowUp_GlowingTrim", "GlowUp_EchoTrim").method_7950(null, null, null);
        // With both keys set, the line after the name is the resonant one in class_124.field_1075.
        assertEquals("tooltip.glow_up.resonant", ((class_2588) both.get(1).method_10851()).method_11022());
        assertEquals(class_124.field_1075, both.get(1).method_10866());
    }

    static List<String> keys(class_1799 stack) {
        // Every line's content is cast to class_2588 to read its key, so a line with another
        // content type throws ClassCastException.
        return stack.method_7950(null, null, null).stream().map(l -> ((class_2588) l.method_10851()).method_11022()).toList();
    }
}
