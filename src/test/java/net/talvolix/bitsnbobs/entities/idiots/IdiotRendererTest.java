/*
 * Tests how IdiotRenderer chooses a model, scale, shadow and feature layers from the idiot's model
 * type and its method_7217 flag, and how IdiotPlayerModel.method_2819 poses the parts for nodding,
 * riding, fake sleeping and dancing. One test reads the renderer's per-frame report from a
 * Host.run transcript. The others render or pose a TestWorld idiot directly and read back the
 * matrix scale or the part fields. One renderer and one model are shared within each test, so
 * every pose call overwrites the previous one.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.talvolix.bitsnbobs.Host;
import net.talvolix.bitsnbobs.TestWorld;
import net.minecraft.class_4587;
import net.minecraft.class_5602;
import net.minecraft.class_5617;

import org.junit.jupiter.api.Test;

class IdiotRendererTest {
    private final TestWorld test = new TestWorld();
    private final class_5617.class_5618 context = new class_5617.class_5618();
    private final IdiotRenderer renderer = new IdiotRenderer(context);
    private final IdiotPlayerModel<IdiotEntity> model = new IdiotPlayerModel<>(context.method_32167(class_5602.field_27577), false);

    @Test
    void eachIdiotIsRenderedWithTheModelOfItsType() {
        // The model type and the empty texture are applied to only one of the two idiots, and a
        // frame is taken after each change.
        String out = Host.run("/summon bitsnbobs:idiot 2 64 2", "/summon bitsnbobs:idiot -2 64 2", "/idiot @e[type=bitsnbobs:idiot,limit=1] model_type 1",
                "frame", "/idiot @e[type=bitsnbobs:idiot,limit=1] texture \"\"", "frame");
        assertTrue(out.contains("model IdiotPlayerModel, texture bitsnbobs:textures/entity/idiot/villager.png (found)"), out);
        // Before texture "" the player-model idiot reports steve.png. After it, the same model
        // reports the mod's villager.png, as expected at the line above.
        assertTrue(out.contains("model IdiotPlayerModel, texture bitsnbobs:textures/entity/idiot/steve.png (found), scale 0.93750, shadow 0.50, layers 0"), out);
        // The idiot left at the default model type gets IdiotModel with 2 layers. Its texture is
        // reported missing, and the test accepts that.
        assertTrue(out.contains("model IdiotModel, texture minecraft:textures/entity/villager/villager.png (missing), scale 0.93750, shadow 0.50, layers 2"), out);
    }

    private class_4587 render(IdiotEntity idiot) {
        class_4587 matrices = new class_4587();
        // The buffer lambda hands out an empty anonymous class_4588, so nothing is drawn; only the
        // scale left in the matrices is read.
        renderer.method_3936(idiot, 0, 1, matrices, layer -> new net.minecraft.class_4588() { }, 0);
        return matrices;
    }

    @Test
    void theModelTypeChoosesTheModelAndItsLayersAndABabyIsSmaller() {
        IdiotEntity idiot = test.idiot(2.5, 2.5);
        // The base scale is 0.9375. After method_7217(true) it is exactly half, 0.46875, and the
        // shadow drops to 0.25, half of the 0.50 in the transcript.
        assertEquals(0.9375f, render(idiot).scale()[0]);
        assertTrue(renderer.method_4038() instanceof IdiotModel && renderer.features().size() == 2);
        idiot.method_7217(true);
        assertEquals(0.46875f, render(idiot).scale()[0]);
        assertEquals(0.25f, renderer.shadowRadius());
        idiot.setModelType(1);
        // With model type 1 the scale becomes 0.84375 and the feature layers are removed.
        assertEquals(0.84375f, render(idiot).scale()[0]);
        Object slim = renderer.method_4038();
        assertTrue(slim instanceof IdiotPlayerModel && renderer.features().isEmpty());
        idiot.setModelType(2);
        render(idiot);
        assertTrue(renderer.method_4038() instanceof IdiotPlayerModel);
        // Model types 1 and 2 must produce two distinct IdiotPlayerModel instances.
        assertNotSame(slim, renderer.method_4038());
    }

    @Test
    void aNodEasesTheHeadTowardItsTargetAndBackWhileAnotherIdiotLooksOn() {
        IdiotEntity idiot = test.idiot(2.5, 2.5), idle = test.idiot(4.5, 2.5);
        idiot.setNoddingHead(true);
        float[] pitches = new float[6];
        for (int i = 0; i < 6; i++) {
            model.method_2819(idiot, 0, 0, i, 0, 0);
            pitches[i] = model.head.field_3654;
            // Posing the idle idiot between nod frames checks that its pose does not depend on the
            // nod. A last argument of 18 comes out as π/10, which equals 18 × π/180.
            model.method_2819(idle, 0, 0, i, 0, 18);
            assertEquals((float) Math.PI / 10, model.head.field_3654, 1e-6);
        }
        // The nod starts at 0, rises by age 1, and keeps rising to age 5 while staying below 0.25.
        assertTrue(pitches[0] == 0 && pitches[1] > 0 && pitches[5] > pitches[1] && pitches[5] < 0.25f);
        idiot.setNoddingHead(false);
        model.method_2819(idiot, 0, 0, 6, 0, 0);
        // With the nod off, the next pose is the previous pitch times 0.85. For example, a pitch
        // of 0.2 would ease to 0.17.
        assertEquals(pitches[5] * 0.85f, model.head.field_3654, 1e-5);
    }

    @Test
    void sittingAndFakeSleepingMoveTheParts() {
        IdiotEntity idiot = test.idiot(2.5, 2.5);
        // The idiot is mounted on a second idiot so that method_2819 sees it riding.
        idiot.method_5873(test.idiot(2.5, 2.5), true);
        model.method_2819(idiot, 0, 0, 0, 0, 0);
        assertEquals("8.0 8.0 19.0 -1.5", model.head.field_3656 + " " + model.field_3391.field_3656 + " " + model.field_3392.field_3656 + " " + model.field_3392.field_3654);
        idiot.method_7217(true);
        model.method_2819(idiot, 0, 0, 0, 0, 0);
        // Setting method_7217(true) while still riding changes the head offset from 8.0 to 3.5.
        assertEquals(3.5f, model.head.field_3656);
        // Dismounting and clearing the flag first keep the riding and baby offsets out of the
        // fake-sleep pose.
        idiot.method_5848();
        idiot.method_7217(false);
        idiot.setFakeSleeping(true);
        model.method_2819(idiot, 0, 0, 0, 0, 0);
        assertEquals("22.0 22.0 -11.0", model.head.field_3656 + " " + model.field_3391.field_3656 + " " + model.field_3392.field_3655);
        assertEquals((float) (-Math.PI / 2), model.field_3391.field_3654);
    }

    @Test
    void theDanceFollowsTheBpmAndSlowsLateInTheDay() {
        IdiotEntity idiot = test.idiot(2.5, 2.5);
        idiot.setDancing(true, true);
        idiot.setDanceBPM(120);
        test.world.method_29199(30000);
        model.method_2819(idiot, 0, 0, 2.5f, 0, 0);
        // At 120 BPM and age 2.5, time 30000 gives the full 1.1 head offset.
        assertEquals(1.1f, model.head.field_3655, 1e-4);
        test.world.method_29199(42000);
        model.method_2819(idiot, 0, 0, 2.5f, 0, 0);
        // At the same BPM, time 42000 gives 1.1 × sin(π/4), the same value that 60 BPM gives at
        // time 6000 below.
        assertEquals(1.1f * (float) Math.sin(Math.PI / 4), model.head.field_3655, 1e-4);
        idiot.setDanceBPM(60);
        test.world.method_29199(6000);
        model.method_2819(idiot, 0, 0, 2.5f, 0, 0);
        assertEquals(1.1f * (float) Math.sin(Math.PI / 4), model.head.field_3655, 1e-4);
    }
}
