// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft;

public interface class_4597 {
    class_4588 getBuffer(class_1921 renderType);
}
