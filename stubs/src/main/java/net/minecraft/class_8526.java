// Stand-in for Minecraft's PotDecorations.
package net.minecraft;

import java.util.Optional;

public record class_8526(Optional<class_1792> comp_1487, Optional<class_1792> comp_1488,
                         Optional<class_1792> comp_1489, Optional<class_1792> comp_1490) { // back, left, right, front
}
