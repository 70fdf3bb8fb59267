// Stand-in for Minecraft's Registry: ids to values, in registration order.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    /**
     * A repeated id or value silently overwrites here, where Minecraft's registry throws.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { // register
        registry.byId.put(id, value);
        registry.ids.put(value, id);
        return value;
    }

    public class_2960 method_10221(T value) { // getKey
        return ids.get(value);
    }

    public T method_10223(class_2960 id) { // get
        return byId.get(id);
    }

    public Set<class_2960> method_10235() { // keySet
        return byId.keySet();
    }

    public class_6880<T> method_47983(T value) { // wrapAsHolder
        return new class_6880<>(value);
    }
}
