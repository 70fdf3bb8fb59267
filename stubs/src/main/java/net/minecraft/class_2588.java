// Stand-in for Minecraft's TranslatableContents.
package net.minecraft;

public record class_2588(String method_11022) implements class_7417 { // key
    /**
     * Gives the bare key, unlike Minecraft's toString, which also lists the arguments.
     */
    @Override
    public String toString() {
        return method_11022;
    }
}
