// Stand-in for Minecraft's Item.
package net.minecraft;

import java.util.List;

public class class_1792 {
    /**
     * Properties are ignored here, unlike Minecraft's Item.
     */
    public class_1792(class_1793 properties) {
    }

    public String method_7876() { // getDescriptionId
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> lines, class_1836 flag) { // appendHoverText
    }

    public static class class_1793 { // Properties
    }

    public interface class_9635 { // TooltipContext
    }
}
