/*
 * Registers a light block for each dye value in enumeration order and records it with its dye in
 * LIGHT_BLOCKS. GlassLightBlocks, LightLoot and LightRecipe read that list, so register() must run
 * before them.
 */
package net.talvolix.bitsnbobs.blocks.lightBlocks;

import java.util.ArrayList;
import java.util.List;

import net.talvolix.bitsnbobs.blocks.ModBlocks;
import net.minecraft.class_1767;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * One light block per dye colour, <colour>_light_block, at light level 15.
 */
public class LightBlocks {
    public static final List<LightInfo> LIGHT_BLOCKS = new ArrayList<>();

    public static void register() {
        for (class_1767 dye : class_1767.values()) {
            class_2248 block = ModBlocks.registerBlock(dye.method_7792() + "_light_block", new class_2248(class_4970.class_2251.method_9637().method_9631(state -> 15)));
            LIGHT_BLOCKS.add(new LightInfo(block, dye));
        }
    }
}
