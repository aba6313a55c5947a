/*
 * Emits recipes during data generation by giving each of seven block families a handler bound to
 * the exporter that method_10419 receives. Each family's recipe class is handed its handler
 * through get, and associate writes recipes for whatever it is given into that exporter. The light
 * and glass light handlers delegate to their family's static buildRecipe with an info object. The
 * slab, layer, grate, simple and thatch handlers call class_2446 builders directly, always with
 * class_7800.field_40642 as the category. associate has no other route to the exporter, so each
 * handler takes it at construction.
 */
package net.talvolix.bitsnbobs.datagen;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.talvolix.bitsnbobs.BitsNBobs;
import net.talvolix.bitsnbobs.blocks.glassLightBlocks.GlassLightInfo;
import net.talvolix.bitsnbobs.blocks.glassLightBlocks.GlassLightRecipe;
import net.talvolix.bitsnbobs.blocks.grateBlocks.GrateRecipe;
import net.talvolix.bitsnbobs.blocks.layerBlocks.LayersRecipe;
import net.talvolix.bitsnbobs.blocks.lightBlocks.LightInfo;
import net.talvolix.bitsnbobs.blocks.lightBlocks.LightRecipe;
import net.talvolix.bitsnbobs.blocks.simpleBlocks.SimpleRecipe;
import net.talvolix.bitsnbobs.blocks.slabBlocks.SlabsRecipe;
import net.talvolix.bitsnbobs.blocks.thatchBlocks.ThatchRecipe;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2444;
import net.minecraft.class_2446;
import net.minecraft.class_7800;

public class ModRecipeProvider extends FabricRecipeProvider {
    public ModRecipeProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Handlers are created anew on each call because each one holds the exporter from this call,
     * so a handler kept from an earlier run would write into that run's consumer.
     */
    @Override
    public void method_10419(Consumer<class_2444> exporter) {

        BitsNBobs.LOGGER.info("Generating Recipes...");

        lightRecipeAssociationHandler lightCallbackHandler = new lightRecipeAssociationHandler(exporter);
        LightRecipe lightRecipe = new LightRecipe();
        lightRecipe.get(lightCallbackHandler);

        glassLightRecipeAssociationHandler glassLightCallbackHandler = new glassLightRecipeAssociationHandler(exporter);
        GlassLightRecipe glassLightRecipe = new GlassLightRecipe();
        glassLightRecipe.get(glassLightCallbackHandler);

        slabsRecipeAssociationHandler slabCallbackHandler = new slabsRecipeAssociationHandler(exporter);
        SlabsRecipe slabsRecipe = new SlabsRecipe();
        slabsRecipe.get(slabCallbackHandler);

        layersRecipeAssociationHandler layersCallbackHandler = new layersRecipeAssociationHandler(exporter);
        LayersRecipe layersRecipe = new LayersRecipe();
        layersRecipe.get(layersCallbackHandler);

        grateRecipeAssociationHandler grateCallbackHandler = new grateRecipeAssociationHandler(exporter);
        GrateRecipe grateRecipe = new GrateRecipe();
        grateRecipe.get(grateCallbackHandler);

        simpleRecipeAssociationHandler simpleCallbackHandler = new simpleRecipeAssociationHandler(exporter);
        SimpleRecipe simpleRecipe = new SimpleRecipe();
        simpleRecipe.get(simpleCallbackHandler);

        thatchRecipeAssociationHandler thatchCallbackHandler = new thatchRecipeAssociationHandler(exporter);
        ThatchRecipe thatchRecipe = new ThatchRecipe();
        thatchRecipe.get(thatchCallbackHandler);
    }

    private class lightRecipeAssociationHandler implements LightRecipe.associationCallback {
        /**
         * This is set once, so every associate call from this handler writes into the exporter of
         * the method_10419 run that created it.
         */
        private final Consumer<class_2444> exporter;

        public lightRecipeAssociationHandler(Consumer<class_2444> exporter) {
            this.exporter = exporter;
        }

        @Override
        public void associate(LightInfo info) {
            // LightRecipe.buildRecipe decides how a light block's recipe is laid out, and this
            // handler only supplies the exporter.
            LightRecipe.buildRecipe(info, exporter);
        }
    }

    private class glassLightRecipeAssociationHandler implements GlassLightRecipe.associationCallback {
        final Consumer<class_2444> exporter;

        public glassLightRecipeAssociationHandler(Consumer<class_2444> exporter) {
            this.exporter = exporter;
        }

        @Override
        public void associate(GlassLightInfo info) {
            // This follows the light handler's pattern, with GlassLightInfo describing the block
            // and GlassLightRecipe.buildRecipe doing the building.
            GlassLightRecipe.buildRecipe(info, exporter);
        }
    }

    private class slabsRecipeAssociationHandler implements SlabsRecipe.associationCallback {
        private final Consumer<class_2444> exporter;

        public slabsRecipeAssociationHandler(Consumer<class_2444> exporter) {
            this.exporter = exporter;
        }

        @Override
        public void associate(class_2248 toBlock, class_2248 fromBlock) {
            // Crafting-table slab recipe plus a stonecutter recipe yielding two slabs
            class_2446.method_32814(exporter, class_7800.field_40642, toBlock, fromBlock);
            // Both blocks go through method_8389 because method_33715 takes items, while
            // method_32814 on the line above takes the blocks directly.
            class_2446.method_33715(exporter, class_7800.field_40642, toBlock.method_8389(), fromBlock.method_8389(), 2);
        }

    }

    private class layersRecipeAssociationHandler implements LayersRecipe.associationCallback {
        private final Consumer<class_2444> exporter;

        public layersRecipeAssociationHandler(Consumer<class_2444> exporter) {
            this.exporter = exporter;
        }

        /**
         * count is supplied separately on each call by LayersRecipe, so different layer blocks can
         * yield different amounts, and zero or negative values are passed on unchecked.
         */
        @Override
        public void associate(class_2248 toBlock, class_2248 fromBlock, int count) {
            // Each layer recipe cuts one fromBlock into count toBlock items. For example, cutting 3
            // source blocks with a count of 8 gives 24 layers.
            class_2446.method_33715(exporter, class_7800.field_40642, toBlock.method_8389(), fromBlock.method_8389(), count);
        }
    }

    private class grateRecipeAssociationHandler implements GrateRecipe.associationCallback {
        private final Consumer<class_2444> exporter;

        public grateRecipeAssociationHandler(Consumer<class_2444> exporter) {
            this.exporter = exporter;
        }

        @Override
        public void associate(class_2248 toBlock, class_1792 recipeIngredient) {
            // recipeIngredient is already an item, so only toBlock needs method_8389, and the
            // output count is fixed at 2 for every grate.
            class_2446.method_33715(exporter, class_7800.field_40642, toBlock.method_8389(), recipeIngredient, 2);
        }

    }

    private class simpleRecipeAssociationHandler implements SimpleRecipe.associationCallback {
        private final Consumer<class_2444> exporter;

        public simpleRecipeAssociationHandler(Consumer<class_2444> exporter) {
            this.exporter = exporter;
        }

        @Override
        public void associate(String type, class_2248 toBlock, class_1792 recipeIngredient, int recipeCount) {
            // type chooses the recipe kind. Only "stonecutter" produces a recipe, and any other
            // string, including one that differs only in case, falls to default and writes
            // nothing. A null type throws NullPointerException from the String switch.
            switch (type) {
                case "stonecutter":
                    // recipeCount is how many toBlock items one recipeIngredient yields. For
                    // example, 4 gives four blocks per ingredient.
                    class_2446.method_33715(exporter, class_7800.field_40642, toBlock.method_8389(), recipeIngredient,
                            recipeCount);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * class_7800.field_40642 is passed for both category arguments of method_36325, so both
     * recipes in the pair share one category.
     */
    private class thatchRecipeAssociationHandler implements ThatchRecipe.associationCallback {
        private final Consumer<class_2444> exporter;

        public thatchRecipeAssociationHandler(Consumer<class_2444> exporter) {
            this.exporter = exporter;
        }

        /**
         * toBlock is the only input that varies. Every thatch block built here uses
         * class_1802.field_8861 as its other half.
         */
        @Override
        public void associate( class_2248 toBlock) {
            // Wheat compacts into the thatch block and back
            class_2446.method_36325(exporter, class_7800.field_40642, class_1802.field_8861, class_7800.field_40642,
                    toBlock);
        }

    }

}
