// Stand-in for Minecraft's LootPool and its Builder.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class class_55 {
    public static class_56 method_347() { return new class_56(); }

    public static class class_56 {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();

        public class_56 method_351(class_85.class_86 entry) {
            entries.add(entry.toJson());
            return this;
        }

        public class_56 method_840(class_212.class_213 condition) {
            conditions.add(condition.toJson());
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            // Rolls are always one here, as no setter exists; the game's pool builder also starts
            // at one but lets the rolls be set.
            json.addProperty("rolls", 1.0);
            json.add("entries", entries);
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            return json;
        }
    }
}
