package net.talvolix.bitsnbobs.blocks.glassLightBlocks;

import net.minecraft.class_2248;

/**
 * A glass light block and the light block it is made from.
 */
public record GlassLightInfo(class_2248 block, class_2248 lightBlock) {
}
