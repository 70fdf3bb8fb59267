// Stand-in for Minecraft's RecipeManager: reads data/*/recipes/*.json from the class path and decodes each
// through the map codec of the serializer its "type" names.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystemNotFoundException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_1863 {
    private final Map<class_2960, class_8059> recipes = new LinkedHashMap<>();

    public class_1863() {
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("data"))) {
                URI uri = url.toURI();
                Path root;
                try {
                    root = Path.of(uri);
                } catch (FileSystemNotFoundException e) {
                    root = FileSystems.newFileSystem(uri, Map.of()).provider().getPath(uri);
                }
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Path rel = root.relativize(file);
                        // Only files directly under recipes are read; Minecraft also loads recipes
                        // from subfolders, giving ids with their path.
                        if (rel.getNameCount() == 3 && rel.getName(1).toString().equals("recipes") && file.toString().endsWith(".json")) {
                            load(new class_2960(rel.getName(0).toString(), rel.getName(2).toString().replace(".json", "")), file);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private void load(class_2960 id, Path file) throws IOException {
        try (Reader in = Files.newBufferedReader(file)) {
            JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
            class_1865<?> serializer = class_7923.field_41189.method_10223(new class_2960(json.get("type").getAsString()));
            // A recipe with an unknown type is skipped without a word; Minecraft logs a parse
            // error for it.
            if (serializer != null) recipes.put(id, (class_8059) serializer.method_53736().decode(json));
        }
    }

    public Optional<class_8059> method_8130(class_2960 id) { // byKey
        return Optional.ofNullable(recipes.get(id));
    }

    public Optional<class_8059> method_8132(class_3956<?> type, class_1263 container, class_1937 level) { // getRecipeFor
        return recipes.values().stream().filter(r -> r.method_17716() == type && r.method_8115(container, level)).findFirst();
    }
}
