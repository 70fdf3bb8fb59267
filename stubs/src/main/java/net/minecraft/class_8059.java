// Stand-in for Minecraft's SmithingRecipe.
package net.minecraft;

public interface class_8059 {
    boolean method_48453(class_1799 stack); // isTemplateIngredient

    boolean method_48454(class_1799 stack); // isBaseIngredient

    boolean method_30029(class_1799 stack); // isAdditionIngredient

    boolean method_8115(class_1263 container, class_1937 level); // matches

    class_1799 method_8116(class_1263 container, class_7225.class_7874 registries); // assemble

    class_1799 method_8110(class_7225.class_7874 registries); // getResultItem

    class_1865<?> method_8119(); // getSerializer

    class_3956<?> method_17716(); // getType
}
