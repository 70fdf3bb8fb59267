// Stand-in for Minecraft's Ingredient: the items it accepts, read from {"item": id} or {"tag": id} JSON.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public final class class_1856 {
    public static final Codec<class_1856> field_46095 = json -> { // CODEC
        // Must be a single object; Minecraft also accepts an array of item and tag entries.
        JsonObject obj = json.getAsJsonObject();
        if (obj.has("item")) return new class_1856(List.of(item(obj.get("item").getAsString())));
        class_2960 tag = new class_2960(obj.get("tag").getAsString());
        String path = "data/" + tag.method_12836() + "/tags/items/" + tag.method_12832() + ".json";
        List<class_1792> items = new ArrayList<>();
        try (InputStreamReader in = new InputStreamReader(ClassLoader.getSystemResourceAsStream(path))) {
            for (JsonElement value : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("values")) {
                // Each value is taken as an item id; Minecraft tags may also list other tags with
                // # and objects with a required flag.
                items.add(item(value.getAsString()));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return new class_1856(items);
    };

    public static final class_9139<class_9129, class_1856> field_48355 = class_9139.method_56437( // CONTENTS_STREAM_CODEC
            (buf, ingredient) -> {
                buf.method_10804(ingredient.items.size());
                ingredient.items.forEach(i -> buf.method_10814(class_7923.field_41178.method_10221(i).toString()));
            },
            buf -> {
                List<class_1792> items = new ArrayList<>();
                for (int n = buf.method_10816(); n > 0; n--) items.add(item(buf.method_19772()));
                return new class_1856(items);
            });

    private final List<class_1792> items;

    private class_1856(List<class_1792> items) {
        this.items = items;
    }

    private static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(new class_2960(id));
    }

    public boolean method_8093(class_1799 stack) { // test
        return stack != null && items.contains(stack.method_7909());
    }
}
