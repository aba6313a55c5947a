// Stand-in for Fabric API's FabricBlockLootTableProvider: writes each block's table as data/<namespace>/loot_tables/blocks/<block>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_7788;

public abstract class FabricBlockLootTableProvider extends class_7788 implements class_2405 {
    private final FabricDataOutput output;

    protected FabricBlockLootTableProvider(FabricDataOutput output) {
        this.output = output;
    }

    @Override
    public void method_10319() throws IOException {
        method_10379();
        for (Map.Entry<class_2960, class_52.class_53> table : field_40610.entrySet()) {
            Path file = output.getPath().resolve("data/" + table.getKey().method_12836() + "/loot_tables/" + table.getKey().method_12832() + ".json");
            Files.createDirectories(file.getParent());
            // Writes each file directly and always overwrites it, without the data writer's hash
            // cache.
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(table.getValue().toJson("minecraft:block")));
        }
    }
}
