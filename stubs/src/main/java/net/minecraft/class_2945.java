// Stand-in for Minecraft's SynchedEntityData: one value per defined accessor.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<Integer, Object> values;

    private class_2945(Map<Integer, Object> values) {
        this.values = values;
    }

    /**
     * Ids come from one global counter and owner is ignored; Minecraft numbers them per entity
     * class.
     */
    public static synchronized <T> class_2940<T> method_12791(Class<?> owner, class_2941<T> serializer) { // defineId
        return new class_2940<>(nextId++, serializer);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> accessor) { // get
        return (T) values.get(accessor.id());
    }

    public <T> void method_12778(class_2940<T> accessor, T value) { // set
        values.put(accessor.id(), value);
    }

    public static class class_9222 { // Builder
        private final Map<Integer, Object> values = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> accessor, T value) { // define
            values.put(accessor.id(), value);
            return this;
        }

        public class_2945 method_56911() { // build
            return new class_2945(values);
        }
    }
}
