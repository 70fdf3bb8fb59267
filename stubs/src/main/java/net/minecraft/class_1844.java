// Stand-in for Minecraft's PotionContents.
package net.minecraft;

import java.util.Optional;

/**
 * Only the potion; Minecraft's also holds a custom colour and custom effects.
 */
public record class_1844(Optional<class_6880<class_1842>> comp_2378) { // potion
    public class_1844(class_6880<class_1842> potion) {
        this(Optional.of(potion));
    }
}
