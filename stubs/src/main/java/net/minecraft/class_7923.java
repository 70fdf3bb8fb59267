// Stand-in for Minecraft's BuiltInRegistries; field_41167 holds every registry by its key.
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_2378<?>> field_41167 = new class_2378<>(); // REGISTRY
    public static final class_2378<class_1792> field_41178 = registry(class_7924.field_41197); // ITEM
    public static final class_2378<class_1291> field_41174 = registry(class_7924.field_41208); // MOB_EFFECT
    public static final class_2378<class_1842> field_41179 = registry(class_7924.field_41215); // POTION
    public static final class_2378<class_1865<?>> field_41189 = registry(class_7924.field_41216); // RECIPE_SERIALIZER
    public static final class_2378<class_3956<?>> field_41188 = registry(class_7924.field_41217); // RECIPE_TYPE
    public static final class_2378<class_1761> field_44687 = registry(class_7924.field_44688); // CREATIVE_MODE_TAB

    static {
        // Touching the vanilla content registers it, as the game's Bootstrap does before any mod starts.
        java.util.Objects.hash(class_1802.field_28410, class_1847.field_8999);
    }

    /**
     * Registries made here never freeze, so late registration still works, unlike Minecraft's,
     * which throw once frozen.
     */
    private static <T> class_2378<T> registry(class_5321<class_2378<T>> key) {
        return class_2378.method_10230(field_41167, key.method_29177(), new class_2378<>());
    }
}
