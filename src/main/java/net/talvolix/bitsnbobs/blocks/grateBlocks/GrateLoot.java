/*
 * Hands the iron grate and then the gold grate to the callback, one call each, so each gets a loot
 * table.
 */
package net.talvolix.bitsnbobs.blocks.grateBlocks;

import net.minecraft.class_2248;

public class GrateLoot {
    public interface associationCallback {
        void associate(class_2248 block);
    }

    public void get(associationCallback callback) {
        callback.associate(GrateBlocks.IRON_GRATE);
        callback.associate(GrateBlocks.GOLD_GRATE);
    }
}
