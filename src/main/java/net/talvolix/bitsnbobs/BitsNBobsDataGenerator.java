/*
 * Data generation entry point: one pack gets the loot table and recipe providers, and
 * DataGenerationTest runs it through Host.datagen to check the files they write.
 */
package net.talvolix.bitsnbobs;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.talvolix.bitsnbobs.datagen.ModLootTableProvider;
import net.talvolix.bitsnbobs.datagen.ModRecipeProvider;

public class BitsNBobsDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModLootTableProvider::new);
        pack.addProvider(ModRecipeProvider::new);
    }
}
