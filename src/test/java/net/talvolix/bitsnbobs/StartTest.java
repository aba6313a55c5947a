/*
 * Boots the mod in a fresh JVM, summons an idiot, runs five ticks and prints its data. It then
 * checks the mixin log line and the new idiot's default type, free will and dance BPM.
 */
package net.talvolix.bitsnbobs;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void theStartRunsTheModAndTheMixinsApply() {
        String out = Host.run("/summon bitsnbobs:idiot 2 64 2", "tick 5", "/data get entity @e[type=bitsnbobs:idiot,limit=1]");
        assertTrue(out.contains("[Knot] applied mixins to net.minecraft.class_2261"), out);
        assertTrue(out.contains("VillagerType: \"plains\""), out);
        assertTrue(out.contains("FreeWill: 0b"), out);
        assertTrue(out.contains("DanceBPM: 100"), out);
    }
}
