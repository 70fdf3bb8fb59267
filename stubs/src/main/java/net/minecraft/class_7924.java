// Stand-in for Minecraft's Registries (registry keys).
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1792>> field_41197 = key("item");
    public static final class_5321<class_2378<class_1291>> field_41208 = key("mob_effect");
    public static final class_5321<class_2378<class_1842>> field_41215 = key("potion");
    public static final class_5321<class_2378<class_1865<?>>> field_41216 = key("recipe_serializer");
    public static final class_5321<class_2378<class_3956<?>>> field_41217 = key("recipe_type");
    public static final class_5321<class_2378<class_1761>> field_44688 = key("creative_mode_tab");

    /**
     * Keys hold only a location; Minecraft's also record the root registry name.
     */
    private static <T> class_5321<class_2378<T>> key(String name) {
        return new class_5321<>(new class_2960("minecraft", name));
    }
}
