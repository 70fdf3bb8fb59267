/*
 * Loads one properties file into a shared static table and answers on/off questions from it.
 * load() must run before the switches are read. Each call empties the table first, so a file
 * deleted between calls turns every feature back on. TestMod relies on this to reset the gates.
 */
package com.zalmemex.util;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Switches for each feature, read from config/glow_up.properties in the game directory. The key is
 * the method's name; a feature is on unless its key is "false", so a missing file turns all on.
 */
public final class FeatureGates {
    private static final Properties CONFIG = new Properties();

    private FeatureGates() {}

    public static void load() {
        CONFIG.clear();
        Path file = Path.of("config", "glow_up.properties");
        // The relative path resolves against the process's working directory. LoadTest relies on
        // this by starting the game in a temporary folder.
        if (!Files.exists(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            CONFIG.load(reader);
        } catch (IOException e) {
            // A file that exists but cannot be read escapes as an unchecked exception out of
            // GlowUp.onInitialize, rather than leaving every feature on.
            throw new UncheckedIOException(e);
        }
    }

    private static boolean enabled(String key) {
        // Spaces around the value are trimmed and the match is case-sensitive. So " false " turns
        // a feature off, but "False", "no" or "0" leave it on.
        return !"false".equals(CONFIG.getProperty(key, "true").trim());
    }

    public static boolean glowingDecoratedPots() { return enabled("glowingDecoratedPots"); }
    public static boolean glowingArmorTrims() { return enabled("glowingArmorTrims"); }
    public static boolean echoArmorTrims() { return enabled("echoArmorTrims"); }
    public static boolean glowingBanners() { return enabled("glowingBanners"); }
    public static boolean glowTorch() { return enabled("glowTorch"); }
    public static boolean glowPaste() { return enabled("glowPaste"); }
    public static boolean revealingPotion() { return enabled("revealingPotion"); }
}
