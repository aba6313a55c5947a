/*
 * Makes one glass light block per LightBlocks entry, named from that entry's dye, and records it
 * with its light block in GLASS_LIGHT_BLOCKS for the loot and recipe classes.
 */
package net.talvolix.bitsnbobs.blocks.glassLightBlocks;

import java.util.ArrayList;
import java.util.List;

import net.talvolix.bitsnbobs.blocks.ModBlocks;
import net.talvolix.bitsnbobs.blocks.lightBlocks.LightBlocks;
import net.talvolix.bitsnbobs.blocks.lightBlocks.LightInfo;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_4970;

/**
 * One glass light block per light block, <colour>_glass_light_block.
 */
public class GlassLightBlocks {
    public static final List<GlassLightInfo> GLASS_LIGHT_BLOCKS = new ArrayList<>();

    public static void register() {
        // If LightBlocks.register() has not run, its list is empty and no glass lights are made.
        for (LightInfo light : LightBlocks.LIGHT_BLOCKS) {
            String name = light.dye().method_7792() + "_glass_light_block";
            class_2248 block = ModBlocks.registerBlock(name, new class_2248(class_4970.class_2251.method_9630(class_2246.field_10033).method_9631(state -> 15)));
            GLASS_LIGHT_BLOCKS.add(new GlassLightInfo(block, light.block()));
        }
    }
}
