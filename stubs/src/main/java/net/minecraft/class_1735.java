// Stand-in for Minecraft's Slot.
package net.minecraft;

public class class_1735 {
    private final class_1263 container;
    private final int index;

    public class_1735(class_1263 container, int index) {
        this.container = container;
        this.index = index;
    }

    public class_1799 method_7677() { // getItem
        return container.method_5438(index);
    }

    /**
     * Unlike Minecraft's Slot, this does not call setChanged afterwards.
     */
    public void method_7673(class_1799 stack) { // set
        container.method_5447(index, stack);
    }
}
