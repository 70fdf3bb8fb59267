/*
 * Declares three potions under the "glow_up" namespace, and each one applies the revealing effect.
 * Each supplier resolves ModPotionEffects.REVEALING to a registry holder only when the potion is
 * built. The init method submits the register.
 */
package com.zalmemex.registry;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ModPotions {

    public static final DeferredRegister<class_1842> POTIONS =
            DeferredRegister.create("glow_up", class_7924.field_41215);

    public static final RegistrySupplier<class_1842> REVEALING =
            POTIONS.register("revealing", () -> {
                class_6880<class_1291> eff = class_7923.field_41174.method_47983(ModPotionEffects.REVEALING.get());
                // Duration is in game ticks: 20 * 30 = 600 ticks, which is 30 seconds at 20 ticks
                // per second.
                return new class_1842(new class_1293(eff, 20 * 30)); // 30s
            });

    public static final RegistrySupplier<class_1842> REVEALING_LONG =
            POTIONS.register("revealing_long", () -> {
                class_6880<class_1291> eff = class_7923.field_41174.method_47983(ModPotionEffects.REVEALING.get());
                // Gives 1200 ticks at the default amplifier, twice the base duration with the same
                // strength.
                return new class_1842(new class_1293(eff, 20 * 60)); // 60s
            });

    public static final RegistrySupplier<class_1842> REVEALING_STRONG =
            POTIONS.register("revealing_strong", () -> {
                class_6880<class_1291> eff = class_7923.field_41174.method_47983(ModPotionEffects.REVEALING.get());
                // The third argument is the amplifier, and 1 is one step above the default. The
                // duration stays at 600 ticks, so this form trades length for strength.
                return new class_1842(new class_1293(eff, 20 * 30, 1)); // 30s amp II (level=1)
            });

    public static void init() {
        // None of the three suppliers above runs until this submits the register.
        POTIONS.register();
    }
}
