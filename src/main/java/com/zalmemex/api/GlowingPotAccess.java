/*
 * Keeps which pot sides glow as a bitmask, with a default test for one side.
 */
package com.zalmemex.api;

/**
 * Added to DecoratedPotBlockEntity by DecoratedPotBlockEntityMixin. The mask uses one bit per side:
 * front 1, back 2, left 4, right 8.
 */
public interface GlowingPotAccess {
    int glowUp$getGlowingPotSides();

    void glowUp$setGlowingPotSides(int sidesBitmask);

    default boolean glowUp$isSideGlowing(int sideBit) {
        // Any overlap counts, so passing 5 gives true if either the front or the left side glows.
        return (glowUp$getGlowingPotSides() & sideBit) != 0;
    }
}
