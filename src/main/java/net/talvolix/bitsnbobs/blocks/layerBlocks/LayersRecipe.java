/*
 * Pairs each layer block with its full block and a count of 8, so one full block is cut into eight
 * layers, the most a layer block holds.
 */
package net.talvolix.bitsnbobs.blocks.layerBlocks;

import net.minecraft.class_2246;
import net.minecraft.class_2248;

public class LayersRecipe {
    public interface associationCallback {
        void associate(class_2248 toBlock, class_2248 fromBlock, int count);
    }

    public void get(associationCallback callback) {
        callback.associate(LayerBlocks.SAND_LAYER, class_2246.field_10102, 8);
        callback.associate(LayerBlocks.GRAVEL_LAYER, class_2246.field_10255, 8);
    }
}
