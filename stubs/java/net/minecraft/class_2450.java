// Stand-in for Minecraft's ShapelessRecipeJsonBuilder.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_2450 {
    private final class_7800 category;
    private final class_1935 output;
    private final int count;
    private final JsonArray inputs = new JsonArray();
    private final Map<String, class_184> criteria = new LinkedHashMap<>();

    private class_2450(class_7800 category, class_1935 output, int count) {
        this.category = category;
        this.output = output;
        this.count = count;
    }

    public static class_2450 method_10447(class_7800 category, class_1935 output) { return new class_2450(category, output, 1); }

    public static class_2450 method_10448(class_7800 category, class_1935 output, int count) { return new class_2450(category, output, count); }

    public class_2450 method_10454(class_1935 input) {
        inputs.add(class_2446.ingredient(input));
        return this;
    }

    public class_2450 method_33530(String name, class_184 conditions) {
        criteria.put(name, conditions);
        return this;
    }

    /** A recipe needs a criterion to be unlocked by. */
    public void method_10431(Consumer<class_2444> exporter) {
        class_2960 id = class_2446.id(output);
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.getName());
        json.add("ingredients", inputs);
        json.add("result", class_2446.result(output, count));
        // Only the recipe JSON is exported in this stub; the game's builder also exports an
        // advancement built from the criteria, which are only checked for presence here.
        exporter.accept(class_2444.of(id, json));
    }
}
