/*
 * Pairs each grate with its ingredient item; the provider turns each pair into a stonecutting
 * recipe, which for gold gives two grates per item in DataGenerationTest.
 */
package net.talvolix.bitsnbobs.blocks.grateBlocks;

import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2248;

public class GrateRecipe {
    public interface associationCallback {
        void associate(class_2248 toBlock, class_1792 recipeIngredient);
    }

    public void get(associationCallback callback) {
        callback.associate(GrateBlocks.IRON_GRATE, class_1802.field_8620);
        callback.associate(GrateBlocks.GOLD_GRATE, class_1802.field_8695);
    }
}
