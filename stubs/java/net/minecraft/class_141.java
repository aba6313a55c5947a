// Stand-in for Minecraft's SetCountLootFunction.
package net.minecraft;

import com.google.gson.JsonObject;

public class class_141 {
    public static class_120.class_121 method_621(class_44 count) {
        JsonObject json = new JsonObject();
        json.addProperty("function", "minecraft:set_count");
        json.addProperty("count", count.value());
        json.addProperty("add", false);
        return new class_120.class_121(json);
    }
}
