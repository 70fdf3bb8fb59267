// Stand-in for Minecraft's ItemStack: an item, a count and its data components.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null); // EMPTY

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public class_1792 method_7909() { // getItem
        return item;
    }

    /**
     * Only a null item counts as empty; Minecraft's stack is also empty for air or a count of zero
     * or less.
     */
    public boolean method_7960() { // isEmpty
        return item == null;
    }

    public boolean method_31574(class_1792 other) { // is
        return item == other;
    }

    public class_1799 method_7972() { // copy
        class_1799 copy = new class_1799(item);
        copy.components.putAll(components);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) { // get
        return (T) components.get(type);
    }

    public boolean method_57826(class_9331<?> type) { // has
        return components.containsKey(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) { // set
        components.put(type, value);
    }

    public <T> T method_57368(class_9331<T> type, T defaultValue, UnaryOperator<T> updater) { // update
        T value = updater.apply(components.containsKey(type) ? method_57824(type) : defaultValue);
        components.put(type, value);
        return value;
    }

    public List<class_2561> method_7950(class_1792.class_9635 context, class_1657 player, class_1836 flag) { // getTooltipLines
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471(item.method_7876()));
        item.method_7851(this, context, lines, flag);
        return lines;
    }

    @Override
    public String toString() {
        // Just the item id; Minecraft prints the count before it.
        return method_7960() ? "empty" : class_7923.field_41178.method_10221(item).toString();
    }
}
