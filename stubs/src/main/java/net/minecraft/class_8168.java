// Stand-in for Minecraft's DecoratedPotBlock: it drops the pot item.
package net.minecraft;

import java.util.List;

public class class_8168 {
    /**
     * Always one plain pot, ignoring state, params and sherds, unlike Minecraft.
     */
    public List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) { // getDrops
        return List.of(new class_1799(class_1802.field_42699));
    }
}
