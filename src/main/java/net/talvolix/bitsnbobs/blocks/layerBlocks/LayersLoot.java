/*
 * Gives each layer block a loot table from layerDrops, so that breaking it returns as many layer
 * items as it has layers.
 */
package net.talvolix.bitsnbobs.blocks.layerBlocks;

import net.minecraft.class_141;
import net.minecraft.class_212;
import net.minecraft.class_2248;
import net.minecraft.class_2488;
import net.minecraft.class_44;
import net.minecraft.class_4559;
import net.minecraft.class_52;
import net.minecraft.class_55;
import net.minecraft.class_77;

public class LayersLoot {
    public interface associationCallback {
        void associate(class_2248 block, class_52.class_53 lootTable);
    }

    public void get(associationCallback callback) {
        callback.associate(LayerBlocks.SAND_LAYER, layerDrops(LayerBlocks.SAND_LAYER));
        callback.associate(LayerBlocks.GRAVEL_LAYER, layerDrops(LayerBlocks.GRAVEL_LAYER));
    }

    /** One layer item per layer: a pool for each layer count, taken when the block has that many. */
    private static class_52.class_53 layerDrops(class_2248 block) {
        class_52.class_53 table = class_52.method_324();
        // Eight pools, one per layer count, and each applies only when the block's layers property
        // equals its count, so just one fires. With 3 layers only the third pool passes, and it
        // sets the drop count to 3.
        for (int layers = 1; layers <= 8; layers++) {
            table.method_336(class_55.method_347()
                    .method_351(class_77.method_411(block).method_511(class_141.method_621(class_44.method_32448(layers))))
                    .method_840(class_212.method_900(block).method_22584(class_4559.class_4560.method_22523().method_22524(class_2488.field_11518, layers))));
        }
        return table;
    }
}
