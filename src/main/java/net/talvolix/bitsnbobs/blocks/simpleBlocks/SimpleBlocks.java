/*
 * Holds the stone and cobblestone tile blocks, each copying the settings of its source block and
 * registered by its field initialiser when the class loads; register() only forces that load.
 */
package net.talvolix.bitsnbobs.blocks.simpleBlocks;

import net.talvolix.bitsnbobs.blocks.ModBlocks;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class SimpleBlocks {
    public static final class_2248 STONE_TILES = ModBlocks.registerBlock("stone_tiles", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10340)));
    public static final class_2248 COBBLESTONE_TILES = ModBlocks.registerBlock("cobblestone_tiles", new class_2248(class_4970.class_2251.method_9630(class_2246.field_10445)));

    /** Loading the class registers its blocks. */
    public static void register() {
    }
}
