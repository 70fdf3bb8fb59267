/*
 * Read-only queries for whether a banner's base or a given pattern layer glows.
 */
package com.zalmemex.api;

/**
 * Added to BannerBlockEntity by BannerBlockEntityMixin.
 */
public interface GlowingBannerAccess {
    boolean glowUp$isBaseGlowing();

    boolean glowUp$isPatternGlowing(int patternIndex);
}
