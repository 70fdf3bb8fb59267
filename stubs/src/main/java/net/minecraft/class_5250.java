// Stand-in for Minecraft's MutableComponent.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final class_7417 contents;
    private class_124 formatting;

    public class_5250(class_7417 contents) {
        this.contents = contents;
    }

    @Override
    public class_7417 method_10851() {
        return contents;
    }

    @Override
    public class_124 method_10866() {
        return formatting;
    }

    @Override
    public class_5250 method_27661() {
        return new class_5250(contents).method_27692(formatting);
    }

    /**
     * Replaces the held formatting; Minecraft's withStyle merges it into the existing style.
     */
    public class_5250 method_27692(class_124 formatting) { // withStyle
        this.formatting = formatting;
        return this;
    }

    @Override
    public String toString() {
        return contents.toString();
    }
}
