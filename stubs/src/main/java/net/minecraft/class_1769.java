// Stand-in for Minecraft's DyeItem.
package net.minecraft;

public class class_1769 extends class_1792 {
    private final String color;

    public class_1769(String color) {
        super(new class_1793());
        this.color = color;
    }

    /**
     * String here; Minecraft returns DyeColor.
     */
    public String method_7802() { // getDyeColor
        return color;
    }
}
