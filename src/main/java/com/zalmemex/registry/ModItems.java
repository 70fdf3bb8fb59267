/*
 * Declares the mod's three items in a deferred register under the glow_up namespace. Nothing
 * reaches the game registry until init() runs.
 */
package com.zalmemex.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

public class ModItems {

    public static final DeferredRegister<class_1792> ITEMS =
            DeferredRegister.create("glow_up", class_7924.field_41197);

    public static final RegistrySupplier<class_1792> GLOW_TORCH_ITEM =
            ITEMS.register("glow_torch", () -> new class_1792(new class_1792.class_1793()));

    public static final RegistrySupplier<class_1792> GLOW_PASTE_ITEM =
            ITEMS.register("glow_paste", () -> new class_1792(new class_1792.class_1793()));

    /**
     * The template slot item of both trim recipes.
     */
    public static final RegistrySupplier<class_1792> GLOW_TRIM_TEMPLATE =
            ITEMS.register("glow_trim_template", () -> new class_1792(new class_1792.class_1793()));

    /**
     * GlowUp calls this once at start, right after the gates load and before the effect, potions,
     * recipes and tab are set up.
     */
    public static void init() {
        ITEMS.register();
    }
}
