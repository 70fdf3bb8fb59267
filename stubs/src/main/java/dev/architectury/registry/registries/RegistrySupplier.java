// Stand-in for Architectury API's RegistrySupplier: the value once its register is submitted.
package dev.architectury.registry.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.class_2960;

public final class RegistrySupplier<T> implements Supplier<T> {
    final class_2960 id;
    final Supplier<? extends T> factory;
    T value;

    RegistrySupplier(class_2960 id, Supplier<? extends T> factory) {
        this.id = id;
        this.factory = factory;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> id + " is not registered");
    }
}
