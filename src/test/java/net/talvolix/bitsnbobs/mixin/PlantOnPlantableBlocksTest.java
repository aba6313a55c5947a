/*
 * Checks through one Host.run transcript where a dandelion or a dead bush may be placed. Top and
 * double dirt slabs and a vanilla grass block must hold a dandelion, and a top dirt slab must hold
 * a dead bush. The default-state grass_block_slab must refuse both plants.
 */
package net.talvolix.bitsnbobs.mixin;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.talvolix.bitsnbobs.Host;

import org.junit.jupiter.api.Test;

class PlantOnPlantableBlocksTest {
    @Test
    void plantsStayOnPlantableSlabsThatAreNotBottomSlabs() {
        // grass_block_slab is set without a state, so it takes its default one.
        String out = Host.run("/setblock 2 64 2 bitsnbobs:dirt_slab[type=top]", "/setblock 3 64 2 bitsnbobs:dirt_slab[type=double]",
                "/setblock 4 64 2 bitsnbobs:grass_block_slab", "/setblock 5 64 2 minecraft:grass_block", "/setblock 7 64 2 bitsnbobs:dirt_slab[type=top]",
                "place minecraft:dandelion 2 65 2", "place minecraft:dandelion 3 65 2", "place minecraft:dandelion 4 65 2",
                "place minecraft:dandelion 5 65 2", "place minecraft:dandelion 6 64 2", "place minecraft:dead_bush 7 65 2", "place minecraft:dead_bush 4 65 2");
        assertTrue(out.contains("placed minecraft:dandelion at 2, 65, 2"), out);
        assertTrue(out.contains("placed minecraft:dandelion at 3, 65, 2"), out);
        assertTrue(out.contains("cannot place minecraft:dandelion at 4, 65, 2"), out);
        assertTrue(out.contains("placed minecraft:dandelion at 5, 65, 2"), out);
        // 6 64 2 is beside the set blocks at height 64, not above any of them, so the placement
        // must fail.
        assertTrue(out.contains("cannot place minecraft:dandelion at 6, 64, 2"), out);
        assertTrue(out.contains("placed minecraft:dead_bush at 7, 65, 2"), out);
        assertTrue(out.contains("cannot place minecraft:dead_bush at 4, 65, 2"), out);
    }
}
