// Stand-in for Minecraft's DecoratedPotBlockEntity.
package net.minecraft;

public class class_8172 extends class_2586 {
    private final class_8526 decorations;

    public class_8172(class_8526 decorations) {
        this.decorations = decorations;
    }

    public class_8526 method_51511() { // getDecorations
        return decorations;
    }

    /**
     * Empty here; Minecraft's pot loads and saves its sherds.
     */
    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
    }
}
