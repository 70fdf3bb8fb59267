// Stand-in for Minecraft's BlockEntity: loaded from and saved to a tag through loadAdditional and saveAdditional.
package net.minecraft;

public abstract class class_2586 {
    /**
     * Only calls loadAdditional; Minecraft's version also applies the saved data components.
     */
    public void method_58690(class_2487 tag, class_7225.class_7874 registries) { // loadWithComponents
        method_11014(tag, registries);
    }

    public class_2487 method_38244(class_7225.class_7874 registries) { // saveWithoutMetadata
        class_2487 tag = new class_2487();
        method_11007(tag, registries);
        return tag;
    }

    protected abstract void method_11014(class_2487 tag, class_7225.class_7874 registries); // loadAdditional

    protected abstract void method_11007(class_2487 tag, class_7225.class_7874 registries); // saveAdditional
}
