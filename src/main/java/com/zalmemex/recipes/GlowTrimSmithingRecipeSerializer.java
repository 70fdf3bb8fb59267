/*
 * Converts GlowTrimSmithingRecipe between recipe data and network bytes. The map codec requires
 * the keys "template", "base" and "addition". The stream codec writes and reads the three
 * ingredients in that sequence. Both rebuild the recipe through its three-argument constructor.
 */
package com.zalmemex.recipes;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class GlowTrimSmithingRecipeSerializer implements class_1865<GlowTrimSmithingRecipe> {

    /**
     * The decoded fields are handed to the constructor positionally, so reordering the group
     * entries would swap ingredients. A missing key fails decoding.
     */
    private static final MapCodec<GlowTrimSmithingRecipe> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    class_1856.field_46095.fieldOf("template").forGetter(GlowTrimSmithingRecipe::template),
                    class_1856.field_46095.fieldOf("base").forGetter(GlowTrimSmithingRecipe::base),
                    class_1856.field_46095.fieldOf("addition").forGetter(GlowTrimSmithingRecipe::addition)
            ).apply(instance, GlowTrimSmithingRecipe::new));

    /**
     * Pairs the private writer and reader below. The writer comes first and the reader second.
     */
    private static final class_9139<class_9129, GlowTrimSmithingRecipe> STREAM_CODEC =
            class_9139.method_56437(
                    GlowTrimSmithingRecipeSerializer::toNetwork,
                    GlowTrimSmithingRecipeSerializer::fromNetwork
            );

    @Override
    public MapCodec<GlowTrimSmithingRecipe> method_53736() { return CODEC; }

    @Override
    public class_9139<class_9129, GlowTrimSmithingRecipe> method_56104() { return STREAM_CODEC; }

    /**
     * The three reads mirror toNetwork's three writes, in the same order.
     */
    private static GlowTrimSmithingRecipe fromNetwork(class_9129 buf) {
        class_1856 template = class_1856.field_48355.decode(buf);
        class_1856 base = class_1856.field_48355.decode(buf);
        class_1856 addition = class_1856.field_48355.decode(buf);
        return new GlowTrimSmithingRecipe(template, base, addition);
    }

    /**
     * Writes template, base, then addition; fromNetwork reads back exactly this layout.
     */
    private static void toNetwork(class_9129 buf, GlowTrimSmithingRecipe recipe) {
        class_1856.field_48355.encode(buf, recipe.template());
        class_1856.field_48355.encode(buf, recipe.base());
        class_1856.field_48355.encode(buf, recipe.addition());
    }
}
