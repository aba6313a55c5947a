/*
 * Checks that each tag key reaches its data file by testing one known member of every tag, plus
 * one block that must stay out.
 */
package net.talvolix.bitsnbobs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.talvolix.bitsnbobs.blocks.lightBlocks.LightBlocks;
import net.talvolix.bitsnbobs.blocks.slabBlocks.SlabBlocks;
import net.talvolix.bitsnbobs.blocks.thatchBlocks.ThatchBlocks;
import net.talvolix.bitsnbobs.tags.ModTags;
import net.minecraft.class_2246;

import org.junit.jupiter.api.Test;

class ModTagsTest {
    @Test
    void theTagKeysReachTheirTagFiles() {
        // Creating a TestWorld runs the mod's start once, so the blocks exist before their states
        // are read.
        new TestWorld();
        assertTrue(SlabBlocks.DIRT_SLAB.method_9564().method_26164(ModTags.SITTABLE_BLOCKS));
        assertTrue(SlabBlocks.GRASS_BLOCK_SLAB.method_9564().method_26164(ModTags.PLANTABLE_BLOCKS));
        assertTrue(SlabBlocks.DIRT_SLAB.method_9564().method_26164(ModTags.SLABS));
        // Index 15 is the sixteenth light block, in dye enumeration order.
        assertTrue(LightBlocks.LIGHT_BLOCKS.get(15).block().method_9564().method_26164(ModTags.DANCEABLE_BLOCKS));
        assertTrue(ThatchBlocks.THATCH_BLOCK.method_9564().method_26164(ModTags.THEBAR_BLOCKS));
        // A negative case, so a tag that matched every block would fail.
        assertFalse(class_2246.field_10340.method_9564().method_26164(ModTags.PLANTABLE_BLOCKS));
    }
}
