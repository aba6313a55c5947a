// Stand-in for Minecraft's ResourceMetadata: the sections of a resource's .mcmeta file.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.Optional;

public class class_7368 {
    private final JsonObject json;

    public class_7368(JsonObject json) {
        this.json = json;
    }

    public <T> Optional<T> method_43041(class_3270<T> reader) {
        return json != null && json.has(reader.method_14420()) ? Optional.of(reader.method_14421(json.getAsJsonObject(reader.method_14420()))) : Optional.empty();
    }
}
