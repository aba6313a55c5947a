/*
 * Holds the dirt and grass block slabs, each of the slab class with settings copied from its full
 * block and registered as the class loads; register() only forces that load.
 */
package net.talvolix.bitsnbobs.blocks.slabBlocks;

import net.talvolix.bitsnbobs.blocks.ModBlocks;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2482;
import net.minecraft.class_4970;

public class SlabBlocks {
    public static final class_2248 DIRT_SLAB = ModBlocks.registerBlock("dirt_slab", new class_2482(class_4970.class_2251.method_9630(class_2246.field_10566)));
    public static final class_2248 GRASS_BLOCK_SLAB = ModBlocks.registerBlock("grass_block_slab", new class_2482(class_4970.class_2251.method_9630(class_2246.field_10219)));

    /** Loading the class registers its blocks. */
    public static void register() {
    }
}
