/*
 * Shared base for the tests. The loader starts before each test class. After every test the config
 * file is deleted and the gates reloaded, so no test inherits another's switches.
 */
package com.zalmemex;

import com.zalmemex.util.FeatureGates;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.Knot;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the mod once through the stand-in loader, and rewrites config/glow_up.properties (in the
 * game directory the tests run in) to turn gates off; each test ends with all gates on.
 */
abstract class TestMod {
    @BeforeAll
    static void start() throws Exception {
        Knot.start();
    }

    @AfterEach
    void allGatesOn() throws Exception {
        gatesOff();
    }

    /** Writes the named gates as false, none for an absent file, and reads the gates again. */
    static void gatesOff(String... gates) throws Exception {
        Path file = Path.of("config", "glow_up.properties");
        // Deleting first means each call turns off exactly the listed gates and turns every other
        // gate on, instead of adding to earlier calls.
        Files.deleteIfExists(file);
        if (gates.length > 0) {
            Files.createDirectories(file.getParent());
            // String.join only puts "=false\n" between names, so the trailing one closes the last
            // entry: ("a", "b") gives "a=false\nb=false\n".
            Files.writeString(file, String.join("=false\n", gates) + "=false\n");
        }
        FeatureGates.load();
    }
}
