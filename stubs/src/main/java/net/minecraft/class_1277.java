// Stand-in for Minecraft's SimpleContainer: a fixed number of slots and one listener told of each change.
package net.minecraft;

import java.util.Arrays;
import java.util.function.Consumer;

public class class_1277 implements class_1263 {
    private final class_1799[] items;
    private Consumer<class_1263> listener = container -> { };

    public class_1277(class_1799... items) {
        this.items = items;
    }

    public class_1277(int size) {
        this.items = new class_1799[size];
        Arrays.fill(items, class_1799.field_8037);
    }

    public void method_5489(Consumer<class_1263> listener) { // addListener
        // Replaces the one listener; Minecraft's SimpleContainer keeps a list and tells them all.
        this.listener = listener;
    }

    @Override
    public class_1799 method_5438(int slot) {
        return items[slot];
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        items[slot] = stack;
        listener.accept(this);
    }
}
