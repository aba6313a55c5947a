/*
 * Hands the two tile blocks to the callback, stone tiles first, one call each.
 */
package net.talvolix.bitsnbobs.blocks.simpleBlocks;

import net.minecraft.class_2248;

public class SimpleLoot {
    public interface associationCallback {
        void associate(class_2248 block);
    }

    public void get(associationCallback callback) {
        callback.associate(SimpleBlocks.STONE_TILES);
        callback.associate(SimpleBlocks.COBBLESTONE_TILES);
    }
}
