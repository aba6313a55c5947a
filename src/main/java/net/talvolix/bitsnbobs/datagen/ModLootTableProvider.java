/*
 * Builds block loot tables during data generation by giving each of seven block families a
 * callback handler. Each family's loot class receives its handler through get and can call its
 * associate method. method_10379 logs once and then runs the families in a fixed sequence: light,
 * glass light, slabs, layers, grate, simple, thatch. Every handler is an inner class that forwards
 * to the enclosing provider's own methods, so every table goes into this provider's output. Most
 * handlers pass only the block to method_46025, the slab handler builds its table with
 * method_45980, and the layer handler passes on a class_53 table that comes with the call.
 */
package net.talvolix.bitsnbobs.datagen;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootTableProvider;
import net.talvolix.bitsnbobs.BitsNBobs;
import net.talvolix.bitsnbobs.blocks.glassLightBlocks.GlassLightLoot;
import net.talvolix.bitsnbobs.blocks.grateBlocks.GrateLoot;
import net.talvolix.bitsnbobs.blocks.layerBlocks.LayersLoot;
import net.talvolix.bitsnbobs.blocks.lightBlocks.LightLoot;
import net.talvolix.bitsnbobs.blocks.simpleBlocks.SimpleLoot;
import net.talvolix.bitsnbobs.blocks.slabBlocks.SlabsLoot;
import net.talvolix.bitsnbobs.blocks.thatchBlocks.ThatchLoot;
import net.minecraft.class_2248;
import net.minecraft.class_52;

public class ModLootTableProvider extends FabricBlockLootTableProvider {
    public ModLootTableProvider(FabricDataOutput dataOutput) {
        super(dataOutput);
    }

    /**
     * The data generator calls this entry point, and the log line appears once before any family
     * is processed.
     */
    @Override
    public void method_10379() {

        BitsNBobs.LOGGER.info("Generating Loot Tables...");

        // Handlers are inner classes because associate must reach the enclosing provider instance
        // through ModLootTableProvider.this, and that instance's tables are the ones written out.
        lightLootAssociationHandler lightCallbackHandler = new lightLootAssociationHandler();
        LightLoot lightLoot = new LightLoot();
        lightLoot.get(lightCallbackHandler);

        glassLightLootAssociationHandler glassLightCallbackHandler = new glassLightLootAssociationHandler();
        GlassLightLoot glassLightLoot = new GlassLightLoot();
        glassLightLoot.get(glassLightCallbackHandler);

        slabsLootAssociationHandler slabCallbackHandler = new slabsLootAssociationHandler();
        SlabsLoot slabsLoot = new SlabsLoot();
        slabsLoot.get(slabCallbackHandler);

        // The layer family differs from the others: its callback gets a finished table along with
        // the block, so LayersLoot decides those drops rather than this provider.
        layersLootAssociationHandler layersCallbackHandler = new layersLootAssociationHandler();
        LayersLoot layersLoot = new LayersLoot();
        layersLoot.get(layersCallbackHandler);

        grateLootAssociationHandler grateCallbackHandler = new grateLootAssociationHandler();
        GrateLoot grateLoot = new GrateLoot();
        grateLoot.get(grateCallbackHandler);

        simpleLootAssociationHandler simpleCallbackHandler = new simpleLootAssociationHandler();
        SimpleLoot simpleLoot = new SimpleLoot();
        simpleLoot.get(simpleCallbackHandler);

        thatchLootAssociationHandler thatchCallbackHandler = new thatchLootAssociationHandler();
        ThatchLoot thatchLoot = new ThatchLoot();
        thatchLoot.get(thatchCallbackHandler);
    }

    /**
     * The light, glass light, grate, simple and thatch handlers share this same body, sending the
     * block alone to method_46025 with nothing family-specific added.
     */
    private class lightLootAssociationHandler implements LightLoot.associationCallback {
        @Override
        public void associate(class_2248 block) {
            ModLootTableProvider.this.method_46025(block);
        }

    }

    private class glassLightLootAssociationHandler implements GlassLightLoot.associationCallback {
        @Override
        public void associate(class_2248 block) {
            ModLootTableProvider.this.method_46025(block);
        }

    }

    private class slabsLootAssociationHandler implements SlabsLoot.associationCallback {

        @Override
        public void associate(class_2248 block) {
            // The slab table is first built from the block by method_45980 and then registered
            // against that same block through method_45988.
            ModLootTableProvider.this.method_45988(block, ModLootTableProvider.this.method_45980(block));
        }
    }

    private class layersLootAssociationHandler implements LayersLoot.associationCallback {

        @Override
        public void associate(class_2248 block, class_52.class_53 lootTable) {
           // The lootTable argument is forwarded exactly as received, with no check or change
           // here.
           ModLootTableProvider.this.method_45988(block, lootTable);
        }
    }

    private class grateLootAssociationHandler implements GrateLoot.associationCallback {
        @Override
        public void associate(class_2248 block) {
            ModLootTableProvider.this.method_46025(block);
        }

    }

    private class simpleLootAssociationHandler implements SimpleLoot.associationCallback {
        @Override
        public void associate(class_2248 block) {
            ModLootTableProvider.this.method_46025(block);
        }

    }

    private class thatchLootAssociationHandler implements ThatchLoot.associationCallback {
        @Override
        public void associate(class_2248 block) {
            ModLootTableProvider.this.method_46025(block);
        }

    }

}
