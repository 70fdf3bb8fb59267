/*
 * A getter and setter for one boolean glow-ink flag kept on each sheep.
 */
package com.zalmemex.api;

/**
 * Added to Sheep by SheepMixin.
 */
public interface GlowInkSheepAccess {
    boolean glowUp$isGlowInked();

    void glowUp$setGlowInked(boolean glowInked);
}
