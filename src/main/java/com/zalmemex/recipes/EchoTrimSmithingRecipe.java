/*
 * Defines a smithing recipe that adds the "GlowUp_EchoTrim" flag to a trimmed base item. The three
 * stored ingredients back both the per-slot tests and the match check, which reads the container's
 * slots 0, 1 and 2 as template, base and addition. Matching and assembly each check the feature
 * gate, the trim component and the existing flags on their own. Assembly copies the base and sets
 * the flag on that copy.
 */
package com.zalmemex.recipes;

import com.zalmemex.registry.ModRecipes;
import com.zalmemex.util.FeatureGates;
import com.zalmemex.util.NBTUtil;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_8059;
import net.minecraft.class_9334;

public final class EchoTrimSmithingRecipe implements class_8059 {

    private final class_1856 template;
    private final class_1856 base;
    private final class_1856 addition;

    public EchoTrimSmithingRecipe(class_1856 template, class_1856 base, class_1856 addition) {
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    @Override
    public boolean method_48453(class_1799 stack) { return template.method_8093(stack); }

    @Override
    public boolean method_48454(class_1799 stack) { return base.method_8093(stack); }

    @Override
    public boolean method_30029(class_1799 stack) { return addition.method_8093(stack); }

    @Override
    public boolean method_8115(class_1263 container, class_1937 level) {
        // The gate is checked before any slot is read, so a disabled feature rejects every input.
        if (!FeatureGates.echoArmorTrims()) return false;

        class_1799 templateStack = container.method_5438(0);
        class_1799 baseStack = container.method_5438(1);
        class_1799 additionStack = container.method_5438(2);

        // Each slot is tested against its own ingredient, and a failure in any of the three
        // rejects the recipe.
        if (!(method_48453(templateStack) && method_48454(baseStack) && method_30029(additionStack))) return false;

        // Must be armor trim
        if (!baseStack.method_57826(class_9334.field_49607)) return false;

        // Must not already be glowing or echo
        if (NBTUtil.isGlowing(baseStack, "GlowUp_GlowingTrim")) return false;
        // A base carrying either flag is refused, so echo can't be applied twice or on top of a
        // glowing trim.
        return !NBTUtil.isGlowing(baseStack, "GlowUp_EchoTrim");
    }

    @Override
    public class_1799 method_8116(class_1263 container, class_7225.class_7874 registries) {
        // Assembly repeats the gate check and returns the empty stack if it fails, as it does on
        // every later rejection.
        if (!FeatureGates.echoArmorTrims()) return class_1799.field_8037;

        class_1799 baseStack = container.method_5438(1);
        if (baseStack.method_7960()) return class_1799.field_8037;

        if (!baseStack.method_57826(class_9334.field_49607)) return class_1799.field_8037;
        if (NBTUtil.isGlowing(baseStack, "GlowUp_EchoTrim")) return class_1799.field_8037;

        // The copy keeps the stack in the slot unchanged, so only the returned stack carries the
        // new flag.
        class_1799 out = baseStack.method_7972();
        NBTUtil.setGlowing(out, "GlowUp_EchoTrim", true);
        return out;
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        // The output is derived from whatever base is supplied, so there is no fixed result stack,
        // and the empty stack is returned.
        return class_1799.field_8037;
    }

    @Override
    public class_1865<?> method_8119() {
        // This ties the recipe to the serializer entry that ModRecipes registers as
        // "echo_trim_smithing".
        return ModRecipes.ECHO_TRIM_SMITHING_SERIALIZER.get();
    }

    @Override
    public class_3956<?> method_17716() {
        return class_3956.field_25388;
    }

    /**
     * These accessors are what the serializer's codecs use to read the three ingredients back out.
     */
    public class_1856 template() { return template; }
    public class_1856 base() { return base; }
    public class_1856 addition() { return addition; }
}
