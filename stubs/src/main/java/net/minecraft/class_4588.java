// Stand-in for Minecraft's VertexConsumer: it takes a model part's draw and its packed light.
package net.minecraft;

public interface class_4588 {
    void draw(class_630 part, int packedLight);
}
