// Stand-in for Minecraft's BannerItem: one tooltip line per pattern layer.
package net.minecraft;

import java.util.List;

public class class_1746 extends class_1792 {
    public class_1746() {
        super(new class_1793());
    }

    @Override
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> lines, class_1836 flag) {
        class_9307 layers = stack.method_57824(class_9334.field_49619);
        if (layers == null) return;
        for (class_9307.class_9308 layer : layers.comp_2428()) {
            lines.add(class_2561.method_43471("block.minecraft.banner." + layer.pattern() + "." + layer.color()));
        }
    }
}
