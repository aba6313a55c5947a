// Stand-in for Minecraft's RecipeProvider: the recipe helpers the mod uses, as the game's recipe JSON.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

public abstract class class_2446 {
    public abstract void method_10419(Consumer<class_2444> exporter);

    static class_2960 id(class_1935 item) { return class_7923.field_41178.method_10221(item.method_8389()); }

    static JsonObject ingredient(class_1935 item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id(item).toString());
        return json;
    }

    static JsonObject result(class_1935 item, int count) {
        JsonObject json = ingredient(item);
        if (count > 1) json.addProperty("count", count);
        return json;
    }

    /**
     * Shaped recipes here carry no unlock criterion and no advancement; the game's shaped builder
     * throws without a criterion, and its slab and compacting helpers add a has_ one.
     */
    private static void shaped(Consumer<class_2444> exporter, class_7800 category, class_1935 output, int count, class_1935 input, String... pattern) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.getName());
        JsonObject key = new JsonObject();
        key.add("#", ingredient(input));
        json.add("key", key);
        JsonArray rows = new JsonArray();
        for (String row : pattern) rows.add(row);
        json.add("pattern", rows);
        json.add("result", result(output, count));
        exporter.accept(class_2444.of(id(output), json));
    }

    /** Six slabs from three blocks in a row. */
    public static void method_32814(Consumer<class_2444> exporter, class_7800 category, class_1935 output, class_1935 input) {
        shaped(exporter, category, output, 6, input, "###");
    }

    public static void method_33715(Consumer<class_2444> exporter, class_7800 category, class_1935 output, class_1935 input, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:stonecutting");
        json.addProperty("count", count);
        json.add("ingredient", ingredient(input));
        json.addProperty("result", id(output).toString());
        exporter.accept(class_2444.of(new class_2960(id(output).method_12836(), id(output).method_12832() + "_from_" + id(input).method_12832() + "_stonecutting"), json));
    }

    /** Nine base items into one compact item, and one back into nine. */
    public static void method_36325(Consumer<class_2444> exporter, class_7800 reverseCategory, class_1935 baseItem, class_7800 compactingCategory, class_1935 compactItem) {
        class_2450.method_10448(reverseCategory, baseItem, 9).method_10454(compactItem).method_33530(method_32807(compactItem), method_10426(compactItem)).method_10431(exporter);
        shaped(exporter, compactingCategory, compactItem, 1, baseItem, "###", "###", "###");
    }

    public static String method_32807(class_1935 item) { return "has_" + id(item).method_12832(); }

    public static class_2066.class_2068 method_10426(class_1935 item) { return new class_2066.class_2068(item); }
}
