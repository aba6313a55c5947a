/*
 * Passes every light block to the callback in list order; nothing is passed until
 * LightBlocks.register() has filled the list.
 */
package net.talvolix.bitsnbobs.blocks.lightBlocks;

import net.minecraft.class_2248;

public class LightLoot {
    public interface associationCallback {
        void associate(class_2248 block);
    }

    public void get(associationCallback callback) {
        for (LightInfo info : LightBlocks.LIGHT_BLOCKS) {
            callback.associate(info.block());
        }
    }
}
