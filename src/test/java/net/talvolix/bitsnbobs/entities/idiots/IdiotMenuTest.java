/*
 * Tests the idiot's menu screen and the seat entity. One Host.run script opens the menu by using
 * the idiot, clicks its buttons and seats it where the player looks. The other tests build
 * screens, IdiotFindSeatGoal instances and IdiotSeats in a TestWorld and check the entities
 * directly. The seat tests cover three rules: only one seat per block, a seat is removed one tick
 * after its rider leaves, and a seat is removed once its block is gone.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.talvolix.bitsnbobs.Host;
import net.talvolix.bitsnbobs.TestWorld;
import net.talvolix.bitsnbobs.blocks.slabBlocks.SlabBlocks;
import net.talvolix.bitsnbobs.entities.idiots.goals.IdiotFindSeatGoal;
import net.minecraft.class_1268;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_342;
import net.minecraft.class_4185;

import org.junit.jupiter.api.Test;

class IdiotMenuTest {
    private final TestWorld test = new TestWorld();

    @Test
    void theMenuEditsTheIdiotAndSeatsItWhereThePlayerLooks() {
        String out = Host.run("/summon bitsnbobs:idiot 2 64 2", "use @e[type=bitsnbobs:idiot,limit=1]", "click Type", "click Type", "type 1 Bob",
                "key 69", "click Set Name", "click TP & Sit", "look 3 63 3", "swing", "tick 2", "/data get entity @e[type=bitsnbobs:idiot_seat,limit=1]",
                "use @e[type=bitsnbobs:idiot,limit=1]", "tick", "/data get entity @e[type=bitsnbobs:idiot,limit=1]", "key 256", "tick",
                "/data get entity @e[type=bitsnbobs:idiot,limit=1]");
        // The Type button shows the current type in brackets, so the transcript contains one label
        // for each of the two clicks.
        assertTrue(out.contains("  button \"Type [DESERT]\" at 210,30 width 380") && out.contains("button \"Type [JUNGLE]\""), out);
        // After Set Name the second text field still reads "100".
        assertTrue(out.contains("key 69 -> false\n> click Set Name\nclicked \"Set Name\"; text fields [\"Bob\", \"100\"]"), out);
        // The seat sits at the centre of the looked-at block 3 63 3, and its rider is 0.75 above
        // it: 63.0 + 0.75 = 63.75.
        assertTrue(out.contains("idiot_seat has the following entity data: {Pos: [3.5d, 63.0d, 3.5d]") && out.contains("Passengers: [{id: \"bitsnbobs:idiot\", Pos: [3.5d, 63.75d, 3.5d]"), out);
        assertTrue(out.contains("\"Bob\"") && out.contains("NoAI: 1b"), out);
        // The transcript must end with this data get. From the key 256 step onward, NoAI must not
        // appear at all.
        assertTrue(out.endsWith("Following: 0b, FollowingID: \"\"}\n=> 1\n> quit\n") && !out.substring(out.lastIndexOf("> key 256")).contains("NoAI"), out);
    }

    private IdiotScreen openMenu(IdiotEntity idiot) {
        // Using the idiot with class_1268.field_5808 is what opens the menu. The cast throws
        // ClassCastException if test.client.field_1755 holds anything other than an IdiotScreen.
        test.player.method_7287(idiot, class_1268.field_5808);
        return (IdiotScreen) test.client.field_1755;
    }

    @Test
    void setBpmWithTextThatIsNotAllDigitsOrPastAnIntSendsZero() {
        IdiotEntity idiot = test.idiot(2.5, 2.5);
        IdiotScreen screen = openMenu(idiot);
        // This depends on widget order: the BPM box is taken to be the second class_342 among the
        // screen's children.
        class_342 bpmBox = (class_342) screen.method_25396().stream().filter(w -> w instanceof class_342).skip(1).findFirst().orElseThrow();
        // "abc" contains non-digits, and 99999999999 is larger than Integer.MAX_VALUE
        // (2147483647). Both must send 0 and rewrite the box to "0".
        for (String text : new String[] {"abc", "99999999999"}) {
            // Reset to 120 on each pass so that the 0 left by the first pass cannot satisfy the
            // second.
            idiot.setDanceBPM(120);
            bpmBox.method_1852(text);
            screen.method_25396().stream().filter(w -> w instanceof class_4185 b && b.method_25369().getString().equals("Set BPM")).map(w -> (class_4185) w).findFirst().orElseThrow().method_25306();
            assertEquals(0, idiot.getDanceBPM());
            assertEquals("0", bpmBox.method_1882());
        }
    }

    @Test
    void aTeleportWaitsForTheSwing() {
        IdiotEntity idiot = test.idiot(5.5, 5.5);
        test.player.method_36457(90);
        // doTeleport alone must not move the idiot: it stays at 5.5 through five ticks.
        idiot.doTeleport(test.player, (byte) 0);
        test.tick(5);
        assertEquals(5.5, idiot.method_23317());
        // Only after this call does the next tick move the idiot, to 0.5 64.0 0.5.
        test.player.method_6104(class_1268.field_5808);
        test.tick(1);
        assertEquals("0.5 64.0 0.5", idiot.method_23317() + " " + idiot.method_23318() + " " + idiot.method_23321());
    }

    @Test
    void aSeatIsNotSpawnedTwiceOnOneBlockAndGoesAwayWhenLeft() {
        test.world.method_8652(new class_2338(3, 64, 3), SlabBlocks.DIRT_SLAB.method_9564(), 3);
        IdiotEntity first = test.idiot(3.5, 2.5), second = test.idiot(2.5, 3.5);
        IdiotFindSeatGoal firstGoal = new IdiotFindSeatGoal(first, 0.75, 16), secondGoal = new IdiotFindSeatGoal(second, 0.75, 16);
        // Both goals can start because the seat does not exist yet. The second sitOnBlock then
        // finds the block taken and leaves its idiot standing.
        assertTrue(firstGoal.method_6264() && secondGoal.method_6264());
        firstGoal.sitOnBlock();
        secondGoal.sitOnBlock();
        assertTrue(first.method_5765());
        assertFalse(second.method_5765());
        // The first idiot's box is grown by 2 on every side so that it covers the whole slab, and
        // exactly one seat must be inside.
        assertEquals(1, test.world.method_18467(IdiotSeat.class, first.method_5829().method_1009(2, 2, 2)).size());
        IdiotSeat seat = (IdiotSeat) first.method_5854();
        // Twenty ticks with a rider must leave the seat in place.
        test.tick(20);
        assertFalse(seat.method_31481());
        first.method_5848();
        // One tick after method_5848 the empty seat must be gone.
        test.tick(1);
        assertTrue(seat.method_31481());
    }

    @Test
    void aSeatGoesAwayWhenItsBlockIsGone() {
        IdiotEntity idiot = test.idiot(2.5, 2.5);
        // Created by hand with a null third argument, spawned, and then ridden, all without any
        // goal involved.
        IdiotSeat seat = IdiotSeat.of(test.world, new class_2338(2, 63, 2), null);
        test.world.method_8649(seat);
        idiot.method_5873(seat, true);
        test.tick(1);
        // Replacing the block under the seat with class_2246.field_10124 must remove the seat and
        // free the idiot within one tick.
        test.world.method_8652(new class_2338(2, 63, 2), class_2246.field_10124.method_9564(), 3);
        test.tick(1);
        assertTrue(seat.method_31481() && !idiot.method_5765());
    }

    @Test
    void aSeatOnABlockWithoutCollisionTakesThatBlocksBoxWhereverItMoves() {
        IdiotSeat seat = IdiotSeat.of(test.world, new class_2338(2, 64, 2), null);
        test.world.method_8649(seat);
        // Even with no block set at 2 64 2, the seat's box is that block's whole cell.
        assertEquals("2.0 64.0 2.0 3.0 65.0", box(seat));
        // After moving to 3.5, 64, 3.5 the box follows the new block: 3.5 rounds down to 3, giving
        // 3.0 to 4.0.
        seat.method_5814(3.5, 64, 3.5);
        assertEquals("3.0 64.0 3.0 4.0 65.0", box(seat));
    }

    private static String box(IdiotSeat seat) {
        class_238 box = seat.method_5829();
        return box.field_1323 + " " + box.field_1322 + " " + box.field_1321 + " " + box.field_1320 + " " + box.field_1325;
    }
}
