// Stand-in for DataFixerUpper's RecordCodecBuilder: a record decoded from three fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;

    public RecordCodecBuilder(MapCodec<F> field) {
        this.field = field;
    }

    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, MapCodec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        public <A, B, C> Group3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new Group3<>(a, b, c);
        }
    }

    public record Group3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
        public MapCodec<O> apply(Instance<O> instance, Function3<A, B, C, O> constructor) {
            // Each field is decoded with no error handling in this stub. In DataFixerUpper a
            // failing field turns the whole record's DataResult into an error.
            return json -> constructor.apply(a.field.decode(json), b.field.decode(json), c.field.decode(json));
        }
    }

    public interface Function3<A, B, C, R> {
        R apply(A a, B b, C c);
    }
}
