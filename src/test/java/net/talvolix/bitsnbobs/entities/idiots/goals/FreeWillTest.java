/*
 * Tests the free-will goals. IdiotFindSeatGoal must choose a free slab and skip a block that
 * already has an IdiotSeat. IdiotGoToTheBarGoal walks to a thatch block and stays there, and the
 * stay must be timed from each arrival. IdiotEntity.setFreeWill must set the goals up again when
 * switched back on.
 */
package net.talvolix.bitsnbobs.entities.idiots.goals;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.talvolix.bitsnbobs.Host;
import net.talvolix.bitsnbobs.TestWorld;
import net.talvolix.bitsnbobs.blocks.slabBlocks.SlabBlocks;
import net.talvolix.bitsnbobs.blocks.thatchBlocks.ThatchBlocks;
import net.talvolix.bitsnbobs.entities.idiots.IdiotEntity;
import net.talvolix.bitsnbobs.entities.idiots.IdiotSeat;
import net.minecraft.class_2338;

import org.junit.jupiter.api.Test;

class FreeWillTest {
    private final TestWorld test = new TestWorld();

    @Test
    void withFreeWillAnIdiotSitsOnASlabOfItsOwnAccord() {
        String out = Host.run("/setblock 4 64 4 bitsnbobs:dirt_slab", "/summon bitsnbobs:idiot 0 64 3", "/idiot @e[type=bitsnbobs:idiot] freewill true",
                "tick 200", "/data get entity @e[type=bitsnbobs:idiot_seat,limit=1]");
        // The seat is placed at the slab block's centre, 4.5 64.0 4.5, at the slab's own height.
        assertTrue(out.contains("idiot_seat has the following entity data: {Pos: [4.5d, 64.0d, 4.5d]") && out.contains("Passengers: [{id: \"bitsnbobs:idiot\""), out);
    }

    @Test
    void aSeatBlockAlreadyTakenIsNotChosen() {
        test.world.method_8652(new class_2338(3, 64, 3), SlabBlocks.DIRT_SLAB.method_9564(), 3);
        IdiotEntity idiot = test.idiot(0.5, 3.5);
        assertTrue(new IdiotFindSeatGoal(idiot, 0.75, 16).method_6264());
        // Only the seat entity is added. The block stays the same, yet a new goal must refuse it.
        test.world.method_8649(IdiotSeat.of(test.world, new class_2338(3, 64, 3), null));
        assertFalse(new IdiotFindSeatGoal(idiot, 0.75, 16).method_6264());
    }

    /** Ticks the goal and the walk until the goal ends; the ticks it ran. */
    private static int visit(IdiotGoToTheBarGoal goal, IdiotEntity idiot) {
        // The calls follow the goal's order: method_6269 once, method_6268 plus one step of
        // idiot.method_5942() for each tick while method_6266 holds, and method_6270 last.
        goal.method_6269();
        int ticks = 0;
        while (goal.method_6266()) {
            goal.method_6268();
            idiot.method_5942().method_6360();
            ticks++;
        }
        goal.method_6270();
        return ticks;
    }

    @Test
    void theStayAtTheBarCountsFromArrivalOnEveryVisit() {
        test.world.method_8652(new class_2338(10, 64, 0), ThatchBlocks.THATCH_BLOCK.method_9564(), 3);
        IdiotEntity idiot = test.idiot(8.5, 0.5);
        IdiotGoToTheBarGoal goal = new IdiotGoToTheBarGoal(idiot, 0.1, 16);
        assertTrue(goal.method_6264());
        visit(goal, idiot);
        // Moving back to 0.5, 64, 0.5 forces the second visit to walk about 10 blocks again. The
        // assertion fails if the stay ends early on that second visit.
        idiot.method_5814(0.5, 64, 0.5);
        int ticks = visit(goal, idiot);
        assertTrue(ticks > 600, "the second visit ended after " + ticks + " ticks: the walk takes about 300, the stay at least 500");
    }

    @Test
    void freeWillOffThenOnSetsTheGoalsUpAgain() {
        IdiotEntity idiot = test.idiot(0.5, 3.5);
        idiot.setFreeWill(true);
        // Free will is turned off before any slab exists, so the 100 ticks below check that
        // nothing sits while it is off.
        idiot.setFreeWill(false);
        test.world.method_8652(new class_2338(3, 64, 3), SlabBlocks.DIRT_SLAB.method_9564(), 3);
        test.tick(100);
        assertFalse(idiot.method_5765());
        // Turned on again, it must seat the idiot on the slab within 200 ticks.
        idiot.setFreeWill(true);
        test.tick(200);
        assertTrue(idiot.method_5765());
    }
}
