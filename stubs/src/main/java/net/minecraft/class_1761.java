// Stand-in for Minecraft's CreativeModeTab: its display items are built anew by its generators.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class class_1761 {
    public final List<Consumer<class_7704>> generators = new ArrayList<>();
    private final class_2561 title;
    private final Supplier<class_1799> icon;

    public class_1761(class_2561 title, Supplier<class_1799> icon) {
        this.title = title;
        this.icon = icon;
    }

    public class_2561 method_7737() { // getDisplayName
        return title;
    }

    public class_1799 method_7747() { // getIconItem
        return icon.get();
    }

    public List<class_1799> method_47313() { // getDisplayItems
        // Rebuilt on every call; Minecraft's tab caches the items made when its contents are
        // built.
        List<class_1799> items = new ArrayList<>();
        generators.forEach(g -> g.accept(items::add));
        return items;
    }

    public interface class_7704 { // Output
        void method_45420(class_1799 stack); // accept

        default void method_45421(class_1792 item) { // accept
            method_45420(new class_1799(item));
        }
    }
}
