/*
 * Holds the sand and gravel layer blocks, each of the layered class whose layers property
 * LayersLoot reads, with settings copied from its full block; they register as the class loads.
 */
package net.talvolix.bitsnbobs.blocks.layerBlocks;

import net.talvolix.bitsnbobs.blocks.ModBlocks;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2488;
import net.minecraft.class_4970;

/**
 * Layer blocks of 1 to 8 layers, like snow.
 */
public class LayerBlocks {
    public static final class_2248 SAND_LAYER = ModBlocks.registerBlock("sand_layer", new class_2488(class_4970.class_2251.method_9630(class_2246.field_10102)));
    public static final class_2248 GRAVEL_LAYER = ModBlocks.registerBlock("gravel_layer", new class_2488(class_4970.class_2251.method_9630(class_2246.field_10255)));

    /** Loading the class registers its blocks. */
    public static void register() {
    }
}
