// Stand-in for Minecraft's ConditionalLootFunction and its Builder: a loot function with conditions.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public abstract class class_120 {
    public static class class_121 {
        private final JsonObject json;
        private final JsonArray conditions = new JsonArray();

        public class_121(JsonObject json) {
            this.json = json;
        }

        public class_121 method_840(class_212.class_213 condition) {
            conditions.add(condition.toJson());
            return this;
        }

        public JsonObject toJson() {
            JsonObject result = json.deepCopy();
            if (!conditions.isEmpty()) result.add("conditions", conditions);
            return result;
        }
    }
}
