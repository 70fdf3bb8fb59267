// Stand-in for Minecraft's DecoratedPotRenderer: each of the four sides is drawn once through renderSide.
package net.minecraft;

public class class_8188 {
    private final class_630 field_42921 = new class_630(); // front
    private final class_630 field_42922 = new class_630(); // back
    private final class_630 field_42923 = new class_630(); // left
    private final class_630 field_42924 = new class_630(); // right

    /**
     * Draws only the four sides, without Minecraft's neck, top, bottom, facing rotation or wobble.
     */
    public void method_3569(class_8172 pot, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay) { // render
        class_8526 decorations = pot.method_51511();
        method_49345(field_42921, poseStack, buffer, packedLight, packedOverlay, material(decorations.comp_1490()));
        method_49345(field_42922, poseStack, buffer, packedLight, packedOverlay, material(decorations.comp_1487()));
        method_49345(field_42923, poseStack, buffer, packedLight, packedOverlay, material(decorations.comp_1488()));
        method_49345(field_42924, poseStack, buffer, packedLight, packedOverlay, material(decorations.comp_1489()));
    }

    /**
     * Builds the texture path from the item id, not through Minecraft's sherd-to-pattern lookup.
     */
    private static class_4730 material(java.util.Optional<class_1792> item) {
        String path = item.map(i -> class_7923.field_41178.method_10221(i).method_12832()).orElse("brick");
        return new class_4730(new class_2960("minecraft", "entity/decorated_pot/" + path.replace("_sherd", "_pattern")));
    }

    private void method_49345(class_630 part, class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay, class_4730 material) { // renderSide
        part.method_22698(poseStack, buffer.getBuffer(class_1921.method_23578(material.texture())), packedLight, packedOverlay);
    }
}
