/*
 * Passes every glass light block to the callback in list order, one call each; before registration
 * the list is empty and nothing is called.
 */
package net.talvolix.bitsnbobs.blocks.glassLightBlocks;

import net.minecraft.class_2248;

public class GlassLightLoot {
    public interface associationCallback {
        void associate(class_2248 block);
    }

    public void get(associationCallback callback) {
        for (GlassLightInfo info : GlassLightBlocks.GLASS_LIGHT_BLOCKS) {
            callback.associate(info.block());
        }
    }
}
