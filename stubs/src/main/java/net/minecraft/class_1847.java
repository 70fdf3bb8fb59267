// Stand-in for Minecraft's Potions.
package net.minecraft;

public class class_1847 {
    public static final class_6880<class_1842> field_8999 = class_7923.field_41179.method_47983( // AWKWARD
            class_2378.method_10230(class_7923.field_41179, new class_2960("minecraft", "awkward"), new class_1842()));
}
