/*
 * Central block registration. register() runs the block families in a set order, and every family
 * passes its blocks through registerBlock. registerBlock stores a block item and the block under
 * one bitsnbobs id and returns the block.
 */
package net.talvolix.bitsnbobs.blocks;

import net.talvolix.bitsnbobs.blocks.glassLightBlocks.GlassLightBlocks;
import net.talvolix.bitsnbobs.blocks.grateBlocks.GrateBlocks;
import net.talvolix.bitsnbobs.blocks.layerBlocks.LayerBlocks;
import net.talvolix.bitsnbobs.blocks.lightBlocks.LightBlocks;
import net.talvolix.bitsnbobs.blocks.simpleBlocks.SimpleBlocks;
import net.talvolix.bitsnbobs.blocks.slabBlocks.SlabBlocks;
import net.talvolix.bitsnbobs.blocks.thatchBlocks.ThatchBlocks;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlocks {
    /** Registers every block family; the glass lights need the light blocks first. */
    public static void register() {
        LightBlocks.register();
        GlassLightBlocks.register();
        // The remaining families keep their blocks in static fields, so calling their empty
        // register() loads the class and runs those registrations.
        SlabBlocks.register();
        LayerBlocks.register();
        GrateBlocks.register();
        SimpleBlocks.register();
        ThatchBlocks.register();
    }

    /** Registers the block as bitsnbobs:name, with its block item. */
    public static class_2248 registerBlock(String name, class_2248 block) {
        class_2960 id = new class_2960("bitsnbobs", name);
        // The item wraps the same block instance that is registered on the next line; only the
        // block registration's result is returned.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }
}
