// Stand-in for Minecraft's DataComponents.
package net.minecraft;

/**
 * Bare tokens here; Minecraft's types carry codecs.
 */
public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>(); // CUSTOM_DATA
    public static final class_9331<class_9279> field_49611 = new class_9331<>(); // BLOCK_ENTITY_DATA
    public static final class_9331<class_9307> field_49619 = new class_9331<>(); // BANNER_PATTERNS
    public static final class_9331<class_8053> field_49607 = new class_9331<>(); // TRIM
    public static final class_9331<class_1844> field_49651 = new class_9331<>(); // POTION_CONTENTS
}
