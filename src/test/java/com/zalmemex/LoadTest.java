/*
 * Checks what start-up leaves behind: every registry entry the mod adds, the interfaces the mixins
 * put on three game classes, and the rule that gates default to on. It also checks that a separate
 * JVM started in a temporary game directory reads its config from there.
 */
package com.zalmemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zalmemex.api.GlowInkSheepAccess;
import com.zalmemex.api.GlowingBannerAccess;
import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;

import java.lang.management.ManagementFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1472;
import net.minecraft.class_2378;
import net.minecraft.class_2573;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_8172;
import net.minecraft.class_8526;

import org.junit.jupiter.api.Test;

class LoadTest extends TestMod {
    @Test
    void startRegistersContentAndWeavesMixins() {
        for (String id : List.of("item/glow_torch", "item/glow_paste", "item/glow_trim_template", "mob_effect/revealing",
                "potion/revealing", "potion/revealing_long", "potion/revealing_strong", "recipe_serializer/glow_trim_smithing",
                "recipe_serializer/echo_trim_smithing", "creative_mode_tab/glow_up")) {
            // Each id has the form "registry/path". The part before the slash picks a minecraft:
            // registry from the root registry, and the part after is looked up under glow_up. So
            // "item/glow_torch" checks glow_up:glow_torch in minecraft:item.
            class_2378<?> registry = class_7923.field_41167.method_10223(new class_2960("minecraft", id.split("/")[0]));
            assertNotNull(registry.method_10223(new class_2960("glow_up", id.split("/")[1])), id);
        }
        assertInstanceOf(GlowingBannerAccess.class, new class_2573());
        // The pot entity needs a class_8526, built here with all four of its optional items empty.
        assertInstanceOf(GlowingPotAccess.class, new class_8172(new class_8526(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty())));
        assertInstanceOf(GlowInkSheepAccess.class, new class_1472());
    }

    @Test
    void gateIsOffOnlyWhenItsKeyIsFalse() throws Exception {
        assertEquals(List.of(true, true, true, true, true, true, true), gates());
        gatesOff("glowPaste");
        // gates() lists the seven switches in declaration order, so the single false at index 5 is
        // glowPaste.
        assertEquals(List.of(true, true, true, true, true, false, true), gates());
    }

    @Test
    void startReadsGatesFromTheGameDirectory() throws Exception {
        Path game = Files.createTempDirectory("game");
        Files.createDirectories(game.resolve("config"));
        Files.writeString(game.resolve("config/glow_up.properties"), "glowTorch=false\n");
        // The child JVM gets the same java binary, JVM arguments and classpath, so it starts the
        // same loader.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
        command.addAll(ManagementFactory.getRuntimeMXBean().getInputArguments()); // the loader's agent
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.Knot"));
        // The working directory becomes the temporary game folder, and stderr is merged into the
        // captured text. readAllBytes blocks until the child closes its output.
        Process start = new ProcessBuilder(command).directory(game.toFile()).redirectErrorStream(true).start();
        String out = new String(start.getInputStream().readAllBytes());
        // The printed tab starts at glow_paste with glow_torch missing. So the glowTorch=false
        // line was read from the child's own config folder.
        assertTrue(out.contains("tab glow_up: [glow_up:glow_paste, glow_up:glow_trim_template, minecraft:potion"), out);
    }

    /**
     * The order must match the positions in the expected lists above.
     */
    private static List<Boolean> gates() {
        return List.of(FeatureGates.glowingDecoratedPots(), FeatureGates.glowingArmorTrims(), FeatureGates.echoArmorTrims(),
                FeatureGates.glowingBanners(), FeatureGates.glowTorch(), FeatureGates.glowPaste(), FeatureGates.revealingPotion());
    }
}
