// Stand-in for Minecraft's StatePredicate and its Builder: block state property values to match.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Builds a JSON object of property name to string value, and hands out deep copies of it.
 */
public class class_4559 {
    public static class class_4560 {
        private final JsonObject json = new JsonObject();

        public static class_4560 method_22523() { return new class_4560(); }

        public class_4560 method_22524(class_2769<Integer> property, int value) { return method_22526(property, String.valueOf(value)); }

        public class_4560 method_22526(class_2769<?> property, String value) {
            json.addProperty(property.method_11899(), value);
            return this;
        }

        public JsonObject toJson() { return json.deepCopy(); }
    }
}
