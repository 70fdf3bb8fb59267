// Stand-in for Minecraft's MobEffect.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;

    /**
     * The colour is dropped here; Minecraft's MobEffect keeps it.
     */
    protected class_1291(class_4081 category, int color) {
        this.category = category;
    }

    public class_4081 method_18792() { // getCategory
        return category;
    }
}
