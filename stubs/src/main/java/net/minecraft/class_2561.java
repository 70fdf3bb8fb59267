// Stand-in for Minecraft's Component; method_10866 gives the formatting in place of the style.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43471(String key) { // translatable
        return new class_5250(new class_2588(key));
    }

    class_7417 method_10851(); // getContents

    class_124 method_10866(); // getStyle

    class_5250 method_27661(); // copy
}
