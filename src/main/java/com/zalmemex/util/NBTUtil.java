/*
 * Reads and writes boolean glow flags stored under string keys in a stack's data component.
 * isGlowing checks the given key first. For a key with a known older name, it then checks that
 * older key. If the flag is found only under the old key, it is moved to the current key, so
 * reading can change the stack.
 */
package com.zalmemex.util;

import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public final class NBTUtil {
    private NBTUtil() {}

    public static boolean isGlowing(class_1799 stack, String currentKey) {
        class_9279 component = stack.method_57824(class_9334.field_49628);
        if (component == null) {
            return false;
        }

        class_2487 nbt = component.method_57461();

        if (nbt.method_10577(currentKey)) {
            return true;
        }

        // Only GlowUp_EchoTrim has an older key; any other key gets null and skips the migration.
        String oldKey = getOldKey(currentKey);
        if (oldKey != null && nbt.method_10577(oldKey)) {
            // Migrate the flag from the old key to the current one
            stack.method_57368(class_9334.field_49628, class_9279.field_49302,
                    currentNbt -> currentNbt.method_57451(n -> {
                        n.method_10556(currentKey, true);
                        // Dropping the old key after copying lets later calls return at the first
                        // check.
                        n.method_10551(oldKey);
                    }));
            return true;
        }
        return false;
    }

    public static void setGlowing(class_1799 stack, String key, boolean glowing) {
        stack.method_57368(class_9334.field_49628, class_9279.field_49302,
                current -> current.method_57451(nbt -> nbt.method_10556(key, glowing)));
    }

    private static String getOldKey(String currentKey) {
        if ("GlowUp_EchoTrim".equals(currentKey)) {
            return "glow_up:echo_trim";
        }
        return null;
    }
}
