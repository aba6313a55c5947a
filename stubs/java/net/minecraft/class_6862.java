// Stand-in for Minecraft's TagKey; a block tag's members are read from data/<namespace>/tags/blocks/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 comp_327) {
    private static final Map<class_2960, Set<class_2960>> BLOCK_TAGS = new HashMap<>();

    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    /** The ids of the tag's blocks, following "#namespace:tag" entries. */
    public static synchronized Set<class_2960> blockIds(class_2960 tag) {
        Set<class_2960> ids = BLOCK_TAGS.get(tag);
        if (ids != null) return ids;
        ids = new HashSet<>();
        String file = "data/" + tag.method_12836() + "/tags/blocks/" + tag.method_12832() + ".json";
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(file)) {
            if (in != null) {
                // Only plain string values are read: an object entry with an id and a required
                // flag, which Minecraft accepts, makes getAsString throw here.
                for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                    String id = value.getAsString();
                    if (id.startsWith("#")) ids.addAll(blockIds(new class_2960(id.substring(1))));
                    else ids.add(new class_2960(id));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Couldn't read tag " + tag, e);
        }
        BLOCK_TAGS.put(tag, ids);
        return ids;
    }
}
