/*
 * Holds the thatch block, registered by its field initialiser when the class loads; the empty
 * register() forces that load.
 */
package net.talvolix.bitsnbobs.blocks.thatchBlocks;

import net.talvolix.bitsnbobs.blocks.ModBlocks;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class ThatchBlocks {
    public static final class_2248 THATCH_BLOCK = ModBlocks.registerBlock("thatch_block", new class_2248(class_4970.class_2251.method_9637()));

    /** Loading the class registers its block. */
    public static void register() {
    }
}
