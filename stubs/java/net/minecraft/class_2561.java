// Stand-in for Minecraft's Text: plain literal text, and its JSON form.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public interface class_2561 {
    String getString();

    static class_5250 method_43470(String string) { return new class_5250(string); }

    default class_5250 method_27662() { return new class_5250(getString()); }

    class class_2562 {
        public static String method_10867(class_2561 text) {
            JsonObject json = new JsonObject();
            json.addProperty("text", text.getString());
            return json.toString();
        }

        /** Null for an empty string, as JSON text holds nothing there. */
        public static class_5250 method_10877(String json) {
            if (json.isBlank()) return null;
            var element = JsonParser.parseString(json);
            return new class_5250(element.isJsonObject() ? element.getAsJsonObject().get("text").getAsString() : element.getAsString());
        }
    }
}
