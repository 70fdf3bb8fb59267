/*
 * Adds the revealing potion's brewing mixes through a caller-supplied function, which keeps this
 * code out of how mixes are actually registered. Nothing is added while the revealing-potion gate
 * is off. Each call passes an input potion, an ingredient item and an output potion. The three
 * revealing potions are first turned into registry holders.
 */
package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class BrewingRecipeRegistry {

    /**
     * The sink takes holders, not bare potions, matching what the lookups below produce.
     */
    @FunctionalInterface
    public interface AddMixFn {
        void add(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output);
    }

    public static void registerBrewingRecipes(AddMixFn addMix) {
        if (!FeatureGates.revealingPotion()) return;

        // Each supplier's potion is resolved to its registry holder, so these entries must already
        // be registered when this runs.
        class_6880<class_1842> revealing = class_7923.field_41179.method_47983(ModPotions.REVEALING.get());
        class_6880<class_1842> revealingLong = class_7923.field_41179.method_47983(ModPotions.REVEALING_LONG.get());
        class_6880<class_1842> revealingStrong = class_7923.field_41179.method_47983(ModPotions.REVEALING_STRONG.get());

        // Base -> Revealing
        addMix.add(class_1847.field_8999, class_1802.field_28410, revealing);

        // Upgrades
        addMix.add(revealing, class_1802.field_8725, revealingLong);     // Redstone: Long
        // The upgrade items are applied to the base revealing potion, giving one long form and one
        // strong form.
        addMix.add(revealing, class_1802.field_8601, revealingStrong);   // Glowstone Dust: Strong

        // Strong <-> long swaps
        addMix.add(revealingLong, class_1802.field_8601, revealingStrong);
        // Each variant converts into the other, so a player can switch between long and strong
        // without rebrewing from the base potion.
        addMix.add(revealingStrong, class_1802.field_8725, revealingLong);
    }
}
