// Stand-in for Minecraft's ArmorTrim.
package net.minecraft;

public record class_8053(String material, String pattern) {
}
