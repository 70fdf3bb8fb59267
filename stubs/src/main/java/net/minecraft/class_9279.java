// Stand-in for Minecraft's CustomData: an unchanging tag; update gives a new one.
package net.minecraft;

import java.util.function.Consumer;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487()); // EMPTY

    private final class_2487 tag;

    private class_9279(class_2487 tag) {
        this.tag = tag;
    }

    public class_9279 method_57451(Consumer<class_2487> updater) { // update
        class_2487 copy = tag.method_10553();
        updater.accept(copy);
        return new class_9279(copy);
    }

    public class_2487 method_57461() { // copyTag
        return tag.method_10553();
    }
}
