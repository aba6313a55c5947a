/*
 * Pairs each slab with its full block. From these the provider makes the recipes
 * DataGenerationTest checks: six slabs from a row of three, and two per block by stonecutter.
 */
package net.talvolix.bitsnbobs.blocks.slabBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

public class SlabsRecipe {
    public interface associationCallback {
        void associate(class_2248 toBlock, class_2248 fromBlock);
    }

    public void get(associationCallback callback) {
        callback.associate(SlabBlocks.DIRT_SLAB, class_2246.field_10566);
        callback.associate(SlabBlocks.GRASS_BLOCK_SLAB, class_2246.field_10219);
    }
}
