// Stand-in for Minecraft's Items: the vanilla items the mod and its jobs reach.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_28410 = register("glow_ink_sac", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8621 = register("brick", new class_1792(new class_1792.class_1793()));
    /**
     * A plain item here, whereas in Minecraft the decorated pot is a block item.
     */
    public static final class_1792 field_42699 = register("decorated_pot", new class_1792(new class_1792.class_1793()));
    /**
     * Potion, splash and lingering potion and tipped arrow are plain items here, with none of
     * Minecraft's potion item classes.
     */
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8436 = register("splash_potion", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8087 = register("tipped_arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8725 = register("redstone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8601 = register("glowstone_dust", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_38746 = register("echo_shard", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8523 = register("iron_chestplate", new class_1738());
    public static final class_1792 field_8539 = register("white_banner", new class_1746());
    public static final class_1792 field_8264 = register("red_dye", new class_1769("red"));

    static {
        for (String name : new String[] {"angler", "archer", "arms_up", "blade", "brewer", "burn", "danger", "explorer",
                "friend", "heart", "heartbreak", "howl", "miner", "mourner", "plenty", "prize", "sheaf", "shelter",
                "skull", "snort"}) {
            register(name + "_pottery_sherd", new class_1792(new class_1792.class_1793()));
        }
    }

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960("minecraft", name), item);
    }
}
