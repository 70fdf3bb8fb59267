// Stand-in for Minecraft's CompoundTag, holding bytes, ints and strings.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> tags = new HashMap<>();

    public class_2487 method_10553() { // copy
        class_2487 copy = new class_2487();
        copy.tags.putAll(tags);
        return copy;
    }

    public boolean method_10545(String key) { // contains
        return tags.containsKey(key);
    }

    /** Type ids: 1 byte, 3 int, 8 string, 99 any number. */
    public boolean method_10573(String key, int type) { // contains
        Object v = tags.get(key);
        // Only byte, int and string values are stored here, so any other tag id gives false.
        int id = v instanceof Byte ? 1 : v instanceof Integer ? 3 : v instanceof String ? 8 : 0;
        return id != 0 && (id == type || type == 99 && v instanceof Number);
    }

    public int method_10550(String key) { // getInt
        return tags.get(key) instanceof Number n ? n.intValue() : 0;
    }

    public boolean method_10577(String key) { // getBoolean
        return tags.get(key) instanceof Number n && n.byteValue() != 0;
    }

    public String method_10558(String key) { // getString
        return tags.get(key) instanceof String s ? s : "";
    }

    public void method_10569(String key, int value) { // putInt
        tags.put(key, value);
    }

    public void method_10556(String key, boolean value) { // putBoolean
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public void method_10582(String key, String value) { // putString
        tags.put(key, value);
    }

    public void method_10551(String key) { // remove
        tags.remove(key);
    }
}
