// Stand-in for Minecraft's BannerBlockEntity.
package net.minecraft;

/**
 * Loads and saves nothing, unlike Minecraft's banner entity, which keeps its patterns.
 */
public class class_2573 extends class_2586 {
    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
    }
}
