// Stand-in for Minecraft's BannerPatternLayers.
package net.minecraft;

import java.util.List;

public record class_9307(List<class_9308> comp_2428) { // layers
    public record class_9308(String pattern, String color) { // Layer
    }
}
