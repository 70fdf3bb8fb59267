// Stand-in for Minecraft's RecipeSerializer.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T> {
    MapCodec<T> method_53736(); // codec

    class_9139<class_9129, T> method_56104(); // streamCodec
}
