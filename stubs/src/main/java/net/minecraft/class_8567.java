// Stand-in for Minecraft's LootParams.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    /**
     * Builder needs no ServerLevel here, unlike Minecraft's.
     */
    public static class class_8568 { // Builder
        private final Map<class_169<?>, Object> params = new HashMap<>();

        public <T> class_8568 method_51874(class_169<T> param, T value) { // withParameter
            params.put(param, value);
            return this;
        }

        @SuppressWarnings("unchecked")
        public <T> T method_51876(class_169<T> param) { // getOptionalParameter
            return (T) params.get(param);
        }
    }
}
