// Stand-in for Minecraft's ModelPart.
package net.minecraft;

public class class_630 {
    public void method_22698(class_4587 poseStack, class_4588 consumer, int packedLight, int packedOverlay) { // render
        consumer.draw(this, packedLight);
    }
}
