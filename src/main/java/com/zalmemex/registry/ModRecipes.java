/*
 * Creates the deferred registers for recipe serializers and recipe types under "glow_up" and
 * registers the two trim serializers. The recipe classes return these entries from their
 * serializer getter. The init method submits both registers.
 */
package com.zalmemex.registry;

import com.zalmemex.recipes.EchoTrimSmithingRecipeSerializer;
import com.zalmemex.recipes.GlowTrimSmithingRecipeSerializer;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1865;
import net.minecraft.class_3956;
import net.minecraft.class_7924;

public class ModRecipes {
    public static final DeferredRegister<class_1865<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create("glow_up", class_7924.field_41216);

    public static final DeferredRegister<class_3956<?>> RECIPE_TYPES =
            DeferredRegister.create("glow_up", class_7924.field_41217);

    /**
     * Registered under the id "glow_trim_smithing"; GlowTrimSmithingRecipe's serializer getter
     * returns this entry's value.
     */
    public static final RegistrySupplier<class_1865<?>> GLOW_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register(
                    "glow_trim_smithing",
                    GlowTrimSmithingRecipeSerializer::new
            );

    /**
     * Registered under the id "echo_trim_smithing", the entry EchoTrimSmithingRecipe returns as
     * its serializer.
     */
    public static final RegistrySupplier<class_1865<?>> ECHO_TRIM_SMITHING_SERIALIZER =
            RECIPE_SERIALIZERS.register(
                    "echo_trim_smithing",
                    EchoTrimSmithingRecipeSerializer::new
            );
    public static void init() {
        // Both registers are submitted here, so the serializer suppliers above resolve only after
        // init runs.
        RECIPE_SERIALIZERS.register();
        RECIPE_TYPES.register();
    }

    public static void registerRecipes() {
    }
}
