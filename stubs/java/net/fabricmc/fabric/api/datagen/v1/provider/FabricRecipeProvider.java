// Stand-in for Fabric API's FabricRecipeProvider: writes each recipe under the mod's namespace as data/<mod>/recipes/<name>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_2405;
import net.minecraft.class_2446;

public abstract class FabricRecipeProvider extends class_2446 implements class_2405 {
    private final FabricDataOutput output;

    protected FabricRecipeProvider(FabricDataOutput output) {
        this.output = output;
    }

    @Override
    public void method_10319() {
        Set<String> names = new HashSet<>();
        method_10419(recipe -> {
            String name = recipe.method_10417().method_12832();
            if (!names.add(name)) throw new IllegalStateException("Duplicate recipe " + output.getModId() + ":" + name);
            Path file = output.getPath().resolve("data/" + output.getModId() + "/recipes/" + name + ".json");
            try {
                Files.createDirectories(file.getParent());
                // Written straight to disk every run, not through the data writer and its cache.
                Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(recipe.method_17799()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
