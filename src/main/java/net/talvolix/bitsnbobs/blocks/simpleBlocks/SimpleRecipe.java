/*
 * Describes each tile recipe as type, target, ingredient item and count. Both use "stonecutter"
 * with count 1, and DataGenerationTest shows the provider writes nothing for any other type.
 */
package net.talvolix.bitsnbobs.blocks.simpleBlocks;

import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;

public class SimpleRecipe {
    public interface associationCallback {
        void associate(String type, class_2248 toBlock, class_1792 recipeIngredient, int recipeCount);
    }

    public void get(associationCallback callback) {
        callback.associate("stonecutter", SimpleBlocks.STONE_TILES, class_2246.field_10340.method_8389(), 1);
        callback.associate("stonecutter", SimpleBlocks.COBBLESTONE_TILES, class_2246.field_10445.method_8389(), 1);
    }
}
