// Stand-in for Minecraft's VillagerResourceMetadata: a villager texture's hat type.
package net.minecraft;

import com.google.gson.JsonObject;

/**
 * Reads the villager section's hat name. It gives none when the name is absent or matches no type.
 */
public class class_3888 {
    public static final class_3270<class_3888> field_17158 = new class_3270<>() {
        @Override
        public String method_14420() { return "villager"; }

        @Override
        public class_3888 method_14421(JsonObject json) {
            String hat = json.has("hat") ? json.get("hat").getAsString() : "none";
            for (class_3889 type : class_3889.values()) if (type.name.equals(hat)) return new class_3888(type);
            return new class_3888(class_3889.field_17160);
        }
    };
    private final class_3889 hatType;

    public class_3888(class_3889 hatType) {
        this.hatType = hatType;
    }

    public class_3889 method_17167() { return hatType; }

    public enum class_3889 {
        field_17160("none"),
        field_17161("partial"),
        field_17162("full");

        private final String name;

        class_3889(String name) {
            this.name = name;
        }
    }
}
