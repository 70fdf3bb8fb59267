// Stand-in for Minecraft's Sheep: its entity data is built through its own defineSynchedData.
package net.minecraft;

public class class_1472 {
    private final class_2945 entityData;

    public class_1472() {
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        entityData = builder.method_56911();
    }

    protected void method_5693(class_2945.class_9222 builder) { // defineSynchedData
    }

    /**
     * Empty here; Minecraft's Sheep saves and reads back its sheared flag and colour.
     */
    public void method_5652(class_2487 tag) { // addAdditionalSaveData
    }

    public void method_5749(class_2487 tag) { // readAdditionalSaveData
    }

    public class_2945 method_5841() { // getEntityData
        return entityData;
    }
}
