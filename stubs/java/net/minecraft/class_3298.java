// Stand-in for Minecraft's Resource: a file of the resources, with its .mcmeta metadata.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the path plus .mcmeta from the class path on each call. A missing file gives metadata
 * built from null.
 */
public class class_3298 {
    private final String path;

    public class_3298(String path) {
        this.path = path;
    }

    public class_7368 method_14481() throws IOException {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path + ".mcmeta")) {
            return new class_7368(in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }
}
