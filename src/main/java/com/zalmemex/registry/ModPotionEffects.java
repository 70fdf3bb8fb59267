/*
 * Holds the single revealing effect in its own deferred register, which is filled when init()
 * runs.
 */
package com.zalmemex.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1291;
import net.minecraft.class_4081;
import net.minecraft.class_7924;

public class ModPotionEffects {

    public static final DeferredRegister<class_1291> MOB_EFFECTS =
            DeferredRegister.create("glow_up", class_7924.field_41208);

    /**
     * The effect of the three revealing potions. MobEffect's constructor is protected, hence the
     * empty subclass.
     */
    public static final RegistrySupplier<class_1291> REVEALING =
            MOB_EFFECTS.register("revealing", () -> new class_1291(class_4081.field_18271, 0x7FFFD4) {});

    /**
     * This must run before ModPotions.init(), and GlowUp keeps that order.
     */
    public static void init() {
        MOB_EFFECTS.register();
    }
}
