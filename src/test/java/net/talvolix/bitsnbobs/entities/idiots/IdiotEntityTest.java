/*
 * Tests for the idiot entity, run in two ways. Host.run takes a script of slash commands and
 * entries such as tick 60 and reload, and returns one transcript string that the assertions
 * search. TestWorld.run throws CommandSyntaxException when a command fails, and after a set number
 * of ticks the test reads the entity's state straight from IdiotEntity. The transcript tests match
 * exact output text, so any change to how positions or flags are printed breaks them.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.talvolix.bitsnbobs.Host;
import net.talvolix.bitsnbobs.TestWorld;
import net.talvolix.bitsnbobs.entities.ModEntities;
import net.minecraft.class_2487;

import org.junit.jupiter.api.Test;

class IdiotEntityTest {
    /**
     * JUnit makes a new test-class instance for each test method by default, so each test gets its
     * own world.
     */
    private final TestWorld test = new TestWorld();

    @Test
    void idiotCommandsDriveTheIdiotAndSurviveAReload() {
        String out = Host.run("/summon bitsnbobs:idiot 8 64 8", "/idiot @e[type=bitsnbobs:idiot] follow @p", "tick 60",
                "/data get entity @e[type=bitsnbobs:idiot,limit=1]", "/idiot @e[type=bitsnbobs:idiot] follow nobody",
                "/idiot @e[type=bitsnbobs:idiot] stop_following", "/idiot @e[type=bitsnbobs:idiot] pathTo 10 64 -5", "tick 60",
                "/data get entity @e[type=bitsnbobs:idiot,limit=1]", "/idiot @e[type=bitsnbobs:idiot] dance", "tick 100", "reload",
                "/data get entity @e[type=bitsnbobs:idiot,limit=1]");
        // Captures the first and third numbers of a Pos entry. The class [-0-9.E] also admits
        // negatives and exponent forms such as 1.0E-4.
        Matcher pos = Pattern.compile("Pos: \\[([-0-9.E]+)d, [-0-9.E]+d, ([-0-9.E]+)d]").matcher(out);
        // The first find matches the data get after the follow; the second find, at the later
        // assertion, continues from there.
        assertTrue(pos.find(), out);
        // Only the horizontal offset from 0.5, 0.5 is measured; the height is ignored.
        double distance = Math.hypot(Double.parseDouble(pos.group(1)) - 0.5, Double.parseDouble(pos.group(2)) - 0.5);
        assertTrue(distance > 2.5 && distance <= 3, out);
        // The transcript echoes each command after "> " and puts its result on the next line, so a
        // failed follow shows up as an error line right below it.
        assertTrue(out.contains("> /idiot @e[type=bitsnbobs:idiot] follow nobody\nerror: No entity was found"), out);
        // pathTo 10 64 -5 must end exactly at the block centre: 10 + 0.5 = 10.5 and -5 + 0.5 =
        // -4.5, compared as strings.
        assertTrue(pos.find() && pos.group(1).equals("10.5") && pos.group(2).equals("-4.5"), out);
        // Read from the data get after reload, so both dance flags must survive it.
        assertTrue(out.contains("Dancing: 1b, ForcedDancing: 1b"), out);
    }

    @Test
    void aFollowerStopsNearItsTargetAndBacksOffWhenTooClose() throws CommandSyntaxException {
        // Starts 10 blocks from 0.5, 0.5 in X, far enough that the follow has to close the gap.
        IdiotEntity follower = test.idiot(10.5, 0.5);
        test.run("idiot @e[type=bitsnbobs:idiot] follow @p");
        test.tick(60);
        // Allows 3 with a tolerance of 0.31 either way, so anything from 2.69 to 3.31 passes.
        assertEquals(3, follower.method_19538().method_1022(test.player.method_19538()), 0.31);
        // Puts a second idiot one block further along X, well inside the stopping range.
        IdiotEntity other = test.idiot(follower.method_23317() + 1, follower.method_23321());
        // setFollowing takes the target as a string, here the toString of other.method_5667(), so
        // the target can be a non-player.
        follower.setFollowing(true, other.method_5667().toString());
        test.tick(5);
        double distance = follower.method_19538().method_1022(other.method_19538());
        // The idiot starts one block away, so after 5 ticks it must have moved back beyond sqrt(3)
        // but no further than 3.
        assertTrue(distance > Math.sqrt(3) && distance <= 3, "distance " + distance);
    }

    @Test
    void aForcedDanceOutlastsSilenceUntilStopDancing() throws CommandSyntaxException {
        IdiotEntity idiot = test.idiot(5.5, 5.5);
        test.run("idiot @e[type=bitsnbobs:idiot] dance");
        // 100 ticks with nothing else happening must not end a forced dance.
        test.tick(100);
        assertTrue(idiot.isDancing() && idiot.isForcedDancing());
        test.run("idiot @e[type=bitsnbobs:idiot] stop_dancing");
        // One tick after stop_dancing is enough to clear the dance.
        test.tick(1);
        assertFalse(idiot.isDancing());
    }

    @Test
    void aNodAndAShakeEndAfterTwentyTicks() throws CommandSyntaxException {
        IdiotEntity idiot = test.idiot(5.5, 5.5);
        test.run("idiot @e[type=bitsnbobs:idiot] nodHead");
        test.run("idiot @e[type=bitsnbobs:idiot] shakeHead");
        // Both commands run before the first tick, so 19 ticks later both states must still be on.
        test.tick(19);
        assertTrue(idiot.isNoddingHead() && idiot.isShakingHead());
        // The 20th tick must end both at once.
        test.tick(1);
        assertFalse(idiot.isNoddingHead() || idiot.isShakingHead());
    }

    @Test
    void everySettingSurvivesSavingAndLoading() throws CommandSyntaxException {
        IdiotEntity idiot = test.idiot(5.5, 5.5);
        for (String setting : new String[] {"name Bob", "type taiga", "profession nitwit", "texture alex", "model_type 2", "baby true",
                "silent true", "bpm 133", "look_at @p", "dance", "freewill true"}) {
            // Each setting goes through the command path rather than the setters.
            test.run("idiot @e[type=bitsnbobs:idiot] " + setting);
        }
        IdiotEntity loaded = ModEntities.IDIOT.method_5883(test.world);
        // loaded starts as a fresh entity and reads what idiot writes into an empty class_2487, so
        // every asserted value must pass through that round trip.
        loaded.method_5651(idiot.method_5647(new class_2487()));
        assertEquals("Bob", loaded.CustomName.getString());
        // The enums' toString must give back the lowercase names used in the commands.
        assertEquals("taiga nitwit", loaded.idiotType + " " + loaded.idiotProfession);
        assertEquals("alex 2 133", loaded.getTexture() + " " + loaded.getModelType() + " " + loaded.getDanceBPM());
        assertTrue(loaded.method_6109() && loaded.method_5701() && loaded.isLookingAt() && loaded.hasFreeWill() && loaded.isForcedDancing());
    }

    @Test
    void aMalformedOrMissingTargetOrAPlayerWhoIsNoOperatorIsAnError() {
        test.idiot(5.5, 5.5);
        // An unknown selector type fails at parse time.
        assertThrows(CommandSyntaxException.class, () -> test.run("idiot @x nodHead"));
        // A valid selector that matches no entity also throws.
        assertThrows(CommandSyntaxException.class, () -> test.run("idiot @e[type=bitsnbobs:nothing] nodHead"));
        // look_at @p succeeds in the saving test, while @e is expected to fail.
        assertThrows(CommandSyntaxException.class, () -> test.run("idiot @e[type=bitsnbobs:idiot] look_at @e"));
        // The extra argument 0 runs the command at permission level 0, which must be refused.
        assertThrows(CommandSyntaxException.class, () -> test.run("idiot @e[type=bitsnbobs:idiot] tpTo 9 64 9", 0));
    }

    @Test
    void randomizeReachesEveryTypeAndProfession() throws CommandSyntaxException {
        IdiotEntity idiot = test.idiot(5.5, 5.5);
        Set<String> types = new HashSet<>(), professions = new HashSet<>();
        // Relies on chance alone: 300 randomize calls are expected to reach all 7 types and all 15
        // professions.
        for (int i = 0; i < 300; i++) {
            test.run("idiot @e[type=bitsnbobs:idiot] randomize");
            types.add(idiot.idiotType.toString());
            professions.add(idiot.idiotProfession.toString());
        }
        assertEquals(7, types.size());
        assertEquals(15, professions.size());
    }
}
