// Stand-in for Minecraft's LeafEntry and its Builder: a loot pool entry with its functions.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class class_85 {
    public static class class_86 {
        private final JsonObject json;
        private final JsonArray functions = new JsonArray();

        public class_86(JsonObject json) {
            this.json = json;
        }

        public class_86 method_511(class_120.class_121 function) {
            functions.add(function.toJson());
            return this;
        }

        /**
         * The game's entry builder builds an entry object rather than JSON; here each call returns
         * a fresh copy of the entry's JSON.
         */
        public JsonObject toJson() {
            JsonObject result = json.deepCopy();
            if (!functions.isEmpty()) result.add("functions", functions);
            return result;
        }
    }
}
