// Stand-in for Architectury API's CreativeTabRegistry.
package dev.architectury.registry;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.function.Supplier;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7699;

public final class CreativeTabRegistry {
    private CreativeTabRegistry() {
    }

    public static class_1761 create(class_2561 title, Supplier<class_1799> icon) {
        return new class_1761(title, icon);
    }

    public static void modify(RegistrySupplier<class_1761> tab, ModifyTabCallback filler) {
        // Callbacks always get a new class_7699 and false for the last flag here. Architectury
        // passes the values the game builds the tab with.
        tab.get().generators.add(output -> filler.accept(new class_7699(), output, false));
    }

    @FunctionalInterface
    public interface ModifyTabCallback {
        void accept(class_7699 flags, class_1761.class_7704 output, boolean canUseGameMasterBlocks);
    }
}
