/*
 * Hands the thatch block to the callback; the provider builds its wheat recipe and a recipe
 * turning it back into nine wheat.
 */
package net.talvolix.bitsnbobs.blocks.thatchBlocks;

import net.minecraft.class_2248;

public class ThatchRecipe {
    public interface associationCallback {
        void associate(class_2248 toBlock);
    }

    public void get(associationCallback callback) {
        callback.associate(ThatchBlocks.THATCH_BLOCK);
    }
}
