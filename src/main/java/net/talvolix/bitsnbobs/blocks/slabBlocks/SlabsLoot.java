/*
 * Hands both slabs to the callback; DataGenerationTest shows their tables drop two when the slab
 * type is double.
 */
package net.talvolix.bitsnbobs.blocks.slabBlocks;

import net.minecraft.class_2248;

public class SlabsLoot {
    public interface associationCallback {
        void associate(class_2248 block);
    }

    public void get(associationCallback callback) {
        callback.associate(SlabBlocks.DIRT_SLAB);
        callback.associate(SlabBlocks.GRASS_BLOCK_SLAB);
    }
}
