/*
 * Draws an emissive overlay on the glowing sides of decorated pots. A head hook stores the pot
 * being rendered; a redirect around each side draw performs the normal draw, then, if the feature
 * gate is on and the stored pot reports that side glowing, draws the same part again with an
 * overlay texture derived from the side's sherd item. Texture lookups are remembered per item in
 * two static identity-keyed collections.
 */
package com.zalmemex.mixin;

import com.zalmemex.api.GlowingPotAccess;
import com.zalmemex.util.FeatureGates;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4730;
import net.minecraft.class_630;
import net.minecraft.class_765;
import net.minecraft.class_7923;
import net.minecraft.class_8172;
import net.minecraft.class_8188;
import net.minecraft.class_8526;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8188.class)
public abstract class DecoratedPotRendererMixin {

    /**
     * Set at the start of each render call and read by every side redirect within it; it still
     * holds the last pot after the call ends.
     */
    @Unique private class_8172 glowUp$currentPot;

    @Inject(
            method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At("HEAD")
    )
    private void glowUp$capturePot(class_8172 blockEntity, float partialTick,
                                   class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay,
                                   CallbackInfo ci) {
        this.glowUp$currentPot = blockEntity;
    }

    /**
     * Stands for the renderer's own side-drawing method so the redirect can still perform the base
     * draw it replaces.
     */
    @Shadow
    private void method_49345(class_630 part,
                              class_4587 poseStack,
                              class_4597 buffer,
                              int packedLight,
                              int packedOverlay,
                              class_4730 material) {
        // Shadowed method; implementation is provided by Minecraft at runtime.
    }

    @Shadow @Final private class_630 field_42921; // front
    @Shadow @Final private class_630 field_42922; // back
    @Shadow @Final private class_630 field_42923; // left
    @Shadow @Final private class_630 field_42924; // right

    @Redirect(
            method = "render(Lnet/minecraft/world/level/block/entity/DecoratedPotBlockEntity;FLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;II)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/renderer/blockentity/DecoratedPotRenderer;renderSide(Lnet/minecraft/client/model/geom/ModelPart;Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;IILnet/minecraft/client/resources/model/Material;)V"
            )
    )
    private void glowUp$redirectRenderSide(class_8188 instance, class_630 modelPart, class_4587 poseStack, class_4597 buffer, int packedLight, int packedOverlay, class_4730 material) {
        // Maps the side part, by reference, to its bit in the pot's side mask: front 1, back 2,
        // left 4, right 8; an unmatched part keeps 0 and gets no overlay.
        int sideBit = 0;
        if (modelPart == this.field_42921) sideBit = 0b0001;
        else if (modelPart == this.field_42922) sideBit = 0b0010;
        else if (modelPart == this.field_42923) sideBit = 0b0100;
        else if (modelPart == this.field_42924) sideBit = 0b1000;

        // Draw base side
        this.method_49345(modelPart, poseStack, buffer, packedLight, packedOverlay, material);
        // The base side is drawn before this check, so turning the gate off only drops the
        // overlay.
        if (!FeatureGates.glowingDecoratedPots()) {
            return;
        }
        // If this side is glowing, draw the emissive overlay on top of the base at full brightness.
        if (sideBit != 0 && glowUp$currentPot instanceof GlowingPotAccess access && access.glowUp$isSideGlowing(sideBit)) {
            class_1792 deco = getDecorationItemForSide(glowUp$currentPot, sideBit);
            // Brick is also what the lookup returns for an empty slot, so undecorated sides never
            // get an overlay.
            if (deco == class_1802.field_8621) return; // plain brick = no decoration

            class_2960 overlayTex = getOverlayTexture(deco);
            if (overlayTex == null) return; // no custom overlay asset => draw nothing extra

            // The overlay uses a render type built from its own texture, drawn on the same part
            // and pose as the base side.
            class_4588 vc = buffer.getBuffer(class_1921.method_23578(overlayTex));
            // Full brightness puts 240 in both the low and high 16 bits of the packed light. The
            // original packedLight is ignored for the overlay.
            modelPart.method_22698(poseStack, vc, class_765.field_32767, packedOverlay);
        }
    }

    /**
     * Resolves the decoration item on a side from its bit; a value that is not exactly one of the
     * four bits, such as 0b0011, falls to brick.
     */
    @Unique
    private static class_1792 getDecorationItemForSide(class_8172 pot, int sideBit) {
        class_8526 decos = pot.method_51511();
        return switch (sideBit) {
            case 0b0001 -> decos.comp_1490().orElse(class_1802.field_8621); // front
            case 0b0010 -> decos.comp_1487().orElse(class_1802.field_8621); // back
            case 0b0100 -> decos.comp_1488().orElse(class_1802.field_8621); // left
            case 0b1000 -> decos.comp_1489().orElse(class_1802.field_8621); // right
            default -> class_1802.field_8621;
        };
    }

    /**
     * Maps each decoration item whose overlay texture was found to that texture, so later frames
     * skip the resource lookup.
     */
    @Unique
    private static final Map<class_1792, class_2960> GLOWUP_OVERLAY_CACHE = new IdentityHashMap<>();

    /**
     * Items found to have no overlay, either because they are not sherds or because their texture
     * is absent; nothing removes them, so they are never rechecked.
     */
    @Unique
    private static final Set<class_1792> GLOWUP_OVERLAY_MISSING = Collections.newSetFromMap(new IdentityHashMap<>());

    @Unique
    private static class_2960 getOverlayTexture(class_1792 decorationItem) {
        if (decorationItem == null) return null;
        if (GLOWUP_OVERLAY_MISSING.contains(decorationItem)) return null;

        class_2960 cached = GLOWUP_OVERLAY_CACHE.get(decorationItem);
        if (cached != null) return cached;

        class_2960 itemId = class_7923.field_41178.method_10221(decorationItem);
        String path = itemId.method_12832();
        if (!path.endsWith("_pottery_sherd")) {
            GLOWUP_OVERLAY_MISSING.add(decorationItem);
            return null;
        }

        // E.g. an item path of angler_pottery_sherd becomes angler_pottery_pattern, giving
        // glow_up:textures/entity/decorated_pot/angler_pottery_pattern.png.
        String overlayPath = path.replace("_pottery_sherd", "_pottery_pattern");
        class_2960 candidate = new class_2960("glow_up", "textures/entity/decorated_pot/" + overlayPath + ".png");
        // Asks the client's resource manager whether the candidate is loaded, so the cached answer
        // reflects the resources present when the item is first looked up.
        boolean exists = class_310.method_1551().method_1478().method_14486(candidate).isPresent();
        if (exists) {
            GLOWUP_OVERLAY_CACHE.put(decorationItem, candidate);
            return candidate;
        } else {
            GLOWUP_OVERLAY_MISSING.add(decorationItem); // cache “missing” so we don’t re-check
            return null;
        }

    }
}
