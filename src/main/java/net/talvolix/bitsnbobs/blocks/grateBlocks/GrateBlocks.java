/*
 * Holds the iron and gold grates, registered by their field initialisers when the class loads; the
 * empty register() gives ModBlocks a call that forces that load.
 */
package net.talvolix.bitsnbobs.blocks.grateBlocks;

import net.talvolix.bitsnbobs.blocks.ModBlocks;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class GrateBlocks {
    public static final class_2248 IRON_GRATE = ModBlocks.registerBlock("iron_grate", new class_2248(class_4970.class_2251.method_9637()));
    public static final class_2248 GOLD_GRATE = ModBlocks.registerBlock("gold_grate", new class_2248(class_4970.class_2251.method_9637()));

    /** Loading the class registers its blocks. */
    public static void register() {
    }
}
