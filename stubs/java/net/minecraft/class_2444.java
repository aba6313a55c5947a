// Stand-in for Minecraft's RecipeJsonProvider: a recipe's id and JSON.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Keeps only a recipe's id and its fixed JSON.
 */
public interface class_2444 {
    JsonObject method_17799();

    class_2960 method_10417();

    static class_2444 of(class_2960 id, JsonObject json) {
        return new class_2444() {
            @Override
            public JsonObject method_17799() { return json; }

            @Override
            public class_2960 method_10417() { return id; }
        };
    }
}
