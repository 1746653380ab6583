/*
 * Keeps the set of hidden "category:id" keys in memory and mirrors it to a JSON file holding a
 * "hidden" array of strings. setConfigDirectory should run before load, because both load and save
 * use whatever path is set at that moment. load replaces the whole set from disk, and setVisible
 * changes one key and then rewrites the entire file. All state is static and shared by every
 * caller.
 */
package com.example.lookinfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.Identifier;

public final class LookInfoVisibility {
    /**
     * Pretty printing makes the saved file indented and readable.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Relative default path, used until setConfigDirectory replaces it.
     */
    private static Path file = Path.of("config", "lookinfo-visibility.json");
    /**
     * Holds only hidden keys, so any absent key counts as visible and a missing or empty file
     * means everything is shown.
     */
    private static final Set<String> HIDDEN = new HashSet<>();

    private LookInfoVisibility() {}

    public static void setConfigDirectory(Path configDirectory) {
        file = configDirectory.resolve("lookinfo-visibility.json");
    }

    public static void load() {
        // Cleared first so a reload drops keys no longer in the file, and a missing file leaves
        // nothing hidden.
        HIDDEN.clear();
        if (!Files.isRegularFile(file)) return;
        try (Reader reader = Files.newBufferedReader(file)) {
            JsonObject root = GSON.fromJson(reader, JsonObject.class);
            // A missing, non-array or non-object "hidden" value loads nothing, and non-string
            // elements are skipped.
            if (root != null && root.has("hidden") && root.get("hidden").isJsonArray()) {
                root.getAsJsonArray("hidden").forEach(value -> {
                    if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString())
                        HIDDEN.add(value.getAsString());
                });
            }
        } catch (Exception exception) {
            // Failures are only logged, and keys added before the failure stay in the set.
            System.err.println("[LookInfo] Could not read visibility settings: " + exception.getMessage());
        }
    }

    /**
     * For example, category "block" and id minecraft:stone give "block:minecraft:stone".
     */
    private static String key(Identifier id, String category) {
        return category + ":" + id;
    }

    public static boolean isVisible(Identifier id, String category) {
        return !HIDDEN.contains(key(id, category));
    }

    public static void setVisible(Identifier id, String category, boolean visible) {
        if (visible) HIDDEN.remove(key(id, category));
        else HIDDEN.add(key(id, category));
        // Every change rewrites the whole file; repeated calls with the same value leave the set
        // unchanged.
        save();
    }

    private static void save() {
        JsonObject root = new JsonObject();
        JsonArray hidden = new JsonArray();
        // Sorted so the file content does not depend on HashSet iteration order.
        HIDDEN.stream().sorted().forEach(hidden::add);
        root.add("hidden", hidden);

        try {
            Files.createDirectories(file.getParent());
            try (Writer writer = Files.newBufferedWriter(file)) {
                GSON.toJson(root, writer);
            }
        } catch (IOException exception) {
            // On failure the in-memory change still stands, so it is only lost after a restart.
            System.err.println("[LookInfo] Could not save visibility settings: " + exception.getMessage());
        }
    }
}
