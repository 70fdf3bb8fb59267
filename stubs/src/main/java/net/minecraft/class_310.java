// Stand-in for Minecraft's Minecraft (the client).
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_3300 resourceManager = new class_3300();

    public static class_310 method_1551() { // getInstance
        return INSTANCE;
    }

    public class_3300 method_1478() { // getResourceManager
        return resourceManager;
    }
}
