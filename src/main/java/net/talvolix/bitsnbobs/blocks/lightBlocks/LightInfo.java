package net.talvolix.bitsnbobs.blocks.lightBlocks;

import net.minecraft.class_1767;
import net.minecraft.class_2248;

/**
 * A light block and the dye it is made with.
 */
public record LightInfo(class_2248 block, class_1767 dye) {
}
