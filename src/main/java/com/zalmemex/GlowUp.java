/*
 * Start-up runs in a fixed order. It reads the feature gates, then registers the items, effect,
 * potions, recipes and creative tab. Last, it hooks the revealing brews into Fabric's brewing
 * build.
 */
package com.zalmemex;

import com.zalmemex.registry.BrewingRecipeRegistry;
import com.zalmemex.registry.ModCreativeTabs;
import com.zalmemex.registry.ModItems;
import com.zalmemex.registry.ModPotionEffects;
import com.zalmemex.registry.ModPotions;
import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.FeatureGates;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

public class GlowUp implements ModInitializer {

    @Override
    public void onInitialize() {
        FeatureGates.load();
        ModItems.init();
        // Effects before potions: each potion resolves the revealing effect when it is registered.
        ModPotionEffects.init();
        ModPotions.init();
        ModRecipes.init();
        ModCreativeTabs.init();
        // This lambda runs whenever Fabric builds the brewing recipes, not here. builder::addMix
        // is passed on as the callback that adds each mix.
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> BrewingRecipeRegistry.registerBrewingRecipes(builder::addMix));
    }
}
