// Stand-in for Minecraft's RecipeType.
package net.minecraft;

public interface class_3956<T> {
    class_3956<class_8059> field_25388 = new class_3956<>() { }; // SMITHING
}
