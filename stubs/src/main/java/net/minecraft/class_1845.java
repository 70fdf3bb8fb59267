// Stand-in for Minecraft's PotionBrewing, built with Fabric API's brewing hook as the game does at start.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;

public class class_1845 {
    private final List<class_9665.Mix> mixes;

    private class_1845(List<class_9665.Mix> mixes) {
        this.mixes = mixes;
    }

    public static class_1845 bootstrap() {
        class_9665 builder = new class_9665();
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
        return new class_1845(builder.mixes);
    }

    /** What a brewing stand makes of the ingredient over the potion; the potion itself when nothing mixes. */
    public class_1799 method_8078(class_1799 ingredient, class_1799 potion) { // mix
        class_1844 contents = potion.method_57824(class_9334.field_49651);
        for (class_9665.Mix mix : mixes) {
            // Only potion mixes are tried; Minecraft also converts containers, such as potion to
            // splash potion.
            if (contents != null && contents.comp_2378().equals(Optional.of(mix.from())) && ingredient.method_31574(mix.ingredient())) {
                class_1799 out = potion.method_7972();
                out.method_57379(class_9334.field_49651, new class_1844(mix.to()));
                return out;
            }
        }
        return potion;
    }

    public static class class_9665 { // Builder
        private final List<Mix> mixes = new ArrayList<>();

        public void addMix(class_6880<class_1842> from, class_1792 ingredient, class_6880<class_1842> to) {
            mixes.add(new Mix(from, ingredient, to));
        }

        record Mix(class_6880<class_1842> from, class_1792 ingredient, class_6880<class_1842> to) {
        }
    }
}
