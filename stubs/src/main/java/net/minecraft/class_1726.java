// Stand-in for Minecraft's LoomMenu: banner, dye and pattern slots, and a result slot.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1726 {
    private final class_1735[] slots = new class_1735[4];

    public class_1726() {
        class_1277 inputs = new class_1277(3);
        inputs.method_5489(this::method_7609);
        for (int i = 0; i < 3; i++) slots[i] = new class_1735(inputs, i);
        slots[3] = new class_1735(new class_1277(1), 0);
    }

    public class_1735 method_7611(int index) { // getSlot
        return slots[index];
    }

    /** The loom's own behaviour: a banner and a dye give the banner with a dyed bottom stripe. */
    public void method_7609(class_1263 container) { // slotsChanged
        class_1799 banner = slots[0].method_7677();
        class_1799 result = class_1799.field_8037;
        // Always adds a bottom stripe, ignoring the pattern slot; Minecraft's loom applies the
        // pattern the player selects.
        if (banner.method_7909() instanceof class_1746 && slots[1].method_7677().method_7909() instanceof class_1769 dye) {
            result = banner.method_7972();
            class_9307 layers = banner.method_57824(class_9334.field_49619);
            List<class_9307.class_9308> list = new ArrayList<>(layers == null ? List.of() : layers.comp_2428());
            list.add(new class_9307.class_9308("stripe_bottom", dye.method_7802()));
            result.method_57379(class_9334.field_49619, new class_9307(list));
        }
        slots[3].method_7673(result);
    }
}
