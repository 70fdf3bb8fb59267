/*
 * Registers one creative tab and fills it with the items and potion stacks whose feature gates are
 * on. The tab goes through a deferred register. The init method submits that register and attaches
 * a modifier that adds the torch, paste and trim template in order. If revealing potions are
 * enabled, the modifier then adds the three revealing potions in each of four item forms. Each
 * potion stack is built by makePotionStack, which attaches potion contents to a plain item stack.
 */
package com.zalmemex.registry;

import com.zalmemex.util.FeatureGates;

import dev.architectury.registry.CreativeTabRegistry;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9334;

public class ModCreativeTabs {

    /**
     * Entries added to this register exist only after init calls register().
     */
    public static final DeferredRegister<class_1761> CREATIVE_TABS =
            DeferredRegister.create("glow_up", class_7924.field_44688);

    /**
     * The label comes from the translation key "itemGroup.glow_up". The icon stack is built lazily
     * from the same item that BrewingRecipeRegistry uses to start a revealing brew.
     */
    public static final RegistrySupplier<class_1761> GLOW_UP_TAB =
            CREATIVE_TABS.register("glow_up", () -> CreativeTabRegistry.create(
                    class_2561.method_43471("itemGroup.glow_up"),
                    () -> new class_1799(class_1802.field_28410)
            ));

    public static void init() {
        // Submits the deferred tab; GLOW_UP_TAB only resolves once this has run.
        CREATIVE_TABS.register();

        // The gates are read inside this lambda, so they are checked whenever the tab contents are
        // built, not once at init.
        CreativeTabRegistry.modify(GLOW_UP_TAB, (flags, output, hasPermissions) -> {

            // --- MOD ITEMS (includes glow paste; trims too when enabled) ---
            if (FeatureGates.glowTorch()) {
                // Plain items are added by item with method_45421; potions below need stacks
                // carrying contents and use method_45420.
                output.method_45421(ModItems.GLOW_TORCH_ITEM.get());
            }

            if (FeatureGates.glowPaste()) {
                output.method_45421(ModItems.GLOW_PASTE_ITEM.get());
            }

            if (FeatureGates.glowingArmorTrims()) {
                output.method_45421(ModItems.GLOW_TRIM_TEMPLATE.get());
            }

            // --- If revealing potions are disabled, stop here ---
            if (!FeatureGates.revealingPotion()) return;

            // --- POTIONS ---
            // Potion (base)
            output.method_45420(makePotionStack(class_1802.field_8574, ModPotions.REVEALING));
            output.method_45420(makePotionStack(class_1802.field_8574, ModPotions.REVEALING_LONG));
            output.method_45420(makePotionStack(class_1802.field_8574, ModPotions.REVEALING_STRONG));

            // Splash
            output.method_45420(makePotionStack(class_1802.field_8436, ModPotions.REVEALING));
            output.method_45420(makePotionStack(class_1802.field_8436, ModPotions.REVEALING_LONG));
            output.method_45420(makePotionStack(class_1802.field_8436, ModPotions.REVEALING_STRONG));

            // Lingering
            output.method_45420(makePotionStack(class_1802.field_8150, ModPotions.REVEALING));
            output.method_45420(makePotionStack(class_1802.field_8150, ModPotions.REVEALING_LONG));
            output.method_45420(makePotionStack(class_1802.field_8150, ModPotions.REVEALING_STRONG));

            // Tipped arrows
            output.method_45420(makePotionStack(class_1802.field_8087, ModPotions.REVEALING));
            // Tipped arrows take the same potion contents component as the bottled forms, which is
            // why one helper covers all four.
            output.method_45420(makePotionStack(class_1802.field_8087, ModPotions.REVEALING_LONG));
            output.method_45420(makePotionStack(class_1802.field_8087, ModPotions.REVEALING_STRONG));
        });
    }

    /**
     * Builds a stack of the given item, then sets its potion contents to the holder of the
     * supplied potion. The supplier must already hold a registered potion.
     */
    private static class_1799 makePotionStack(class_1792 potionItem, RegistrySupplier<class_1842> potionSupplier) {
        class_1799 stack = new class_1799(potionItem);
        stack.method_57379(
                class_9334.field_49651,
                new class_1844(class_7923.field_41179.method_47983(potionSupplier.get()))
        );
        return stack;
    }
}
