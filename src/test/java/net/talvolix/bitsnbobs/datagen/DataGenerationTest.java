/*
 * Two checks of data generation. One is a full generator run in its own JVM, whose written files
 * are read back as JSON. The other is a reflective call into the recipe provider's simple recipe
 * handler, showing that only stonecutter entries produce a recipe.
 */
package net.talvolix.bitsnbobs.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.talvolix.bitsnbobs.Host;
import net.talvolix.bitsnbobs.TestWorld;
import net.talvolix.bitsnbobs.blocks.simpleBlocks.SimpleBlocks;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2444;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenerationTest {
    @TempDir
    Path folder;

    private String read(String file) throws IOException {
        // Parsing and re-serialising gives compact JSON without spaces, so the contains checks
        // below do not depend on the written file's layout.
        return JsonParser.parseString(Files.readString(folder.resolve("data/bitsnbobs/" + file + ".json"))).toString();
    }

    @Test
    void theDataRunWritesTheTablesAndRecipesOfEveryFamily() throws IOException {
        // Runs the real data generator through Host, writing into the temporary folder.
        Host.datagen(folder);
        try (var tables = Files.list(folder.resolve("data/bitsnbobs/loot_tables/blocks"))) {
            // Nine fixed blocks (two slabs, two layers, two grates, two tiles, one thatch) plus a
            // light and a glass light per dye colour: 41 tables fits sixteen colours, 9 + 2 × 16.
            assertEquals(41, tables.count());
        }
        assertTrue(read("recipes/black_light_block").contains("\"ingredients\":[{\"item\":\"minecraft:glowstone_dust\"},{\"item\":\"minecraft:black_dye\"}]"));
        assertTrue(read("recipes/red_glass_light_block").contains("[{\"item\":\"bitsnbobs:red_light_block\"},{\"item\":\"minecraft:glass\"}]"));
        assertTrue(read("recipes/dirt_slab").contains("\"pattern\":[\"###\"],\"result\":{\"item\":\"bitsnbobs:dirt_slab\",\"count\":6}"));
        assertTrue(read("recipes/grass_block_slab_from_grass_block_stonecutting").contains("\"count\":2"));
        assertTrue(read("recipes/gravel_layer_from_gravel_stonecutting").contains("\"count\":8"));
        assertTrue(read("recipes/gold_grate_from_gold_ingot_stonecutting").contains("\"count\":2"));
        assertTrue(read("recipes/cobblestone_tiles_from_cobblestone_stonecutting").contains("\"count\":1"));
        assertTrue(read("recipes/thatch_block").contains("\"key\":{\"#\":{\"item\":\"minecraft:wheat\"}}"));
        assertTrue(read("recipes/wheat").contains("\"result\":{\"item\":\"minecraft:wheat\",\"count\":9}"));
        assertTrue(read("loot_tables/blocks/thatch_block").contains("\"name\":\"bitsnbobs:thatch_block\""));
        // A slab table drops a count of two only under a condition that the slab's type is double.
        assertTrue(read("loot_tables/blocks/dirt_slab").contains("\"count\":2.0,\"add\":false,\"conditions\":[{\"condition\":\"minecraft:block_state_property\","
                + "\"block\":\"bitsnbobs:dirt_slab\",\"properties\":{\"type\":\"double\"}}]"));
        JsonArray layerPools = JsonParser.parseString(read("loot_tables/blocks/sand_layer")).getAsJsonObject().getAsJsonArray("pools");
        assertEquals(8, layerPools.size());
        // Pool n, at index n - 1, must set the count to n and require the layers property to read
        // n, so pool 3 holds count 3 under layers "3".
        for (int layers = 1; layers <= 8; layers++) {
            JsonObject pool = layerPools.get(layers - 1).getAsJsonObject();
            assertEquals(layers, pool.getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("functions").get(0).getAsJsonObject().get("count").getAsInt());
            assertEquals(String.valueOf(layers), pool.getAsJsonArray("conditions").get(0).getAsJsonObject().getAsJsonObject("properties").get("layers").getAsString());
        }
    }

    @Test
    void aSimpleRecipeOfAnotherTypeThanStonecutterWritesNothing() throws ReflectiveOperationException {
        // Creating a TestWorld runs the mod's start so the blocks are registered.
        new TestWorld();
        List<class_2444> recipes = new ArrayList<>();
        Consumer<class_2444> exporter = recipes::add;
        // The handler is an inner class of ModRecipeProvider, so its constructor takes the
        // enclosing provider first, then the exporter; the test reaches it by reflection.
        Class<?> handler = Class.forName(ModRecipeProvider.class.getName() + "$simpleRecipeAssociationHandler");
        Constructor<?> constructor = handler.getDeclaredConstructor(ModRecipeProvider.class, Consumer.class);
        constructor.setAccessible(true);
        Object simple = constructor.newInstance(new ModRecipeProvider(new FabricDataOutput("bitsnbobs", folder)), exporter);
        Method associate = handler.getMethod("associate", String.class, class_2248.class, class_1792.class, int.class);
        // The ingredient item does not matter here; a smelting type must add nothing to the
        // exporter.
        associate.invoke(simple, "smelting", SimpleBlocks.STONE_TILES, class_1802.field_8601, 1);
        assertTrue(recipes.isEmpty());
        // The same call with the stonecutter type adds exactly one recipe.
        associate.invoke(simple, "stonecutter", SimpleBlocks.STONE_TILES, class_1802.field_8601, 1);
        assertEquals(1, recipes.size());
    }
}
