/*
 * Tests RealFog, which writes each frame's fog into RenderSystem. The transcript test drives the
 * /fog command through Host.run. The other tests set RealFog's static settings directly, build a
 * camera on a client world, call RealFog.applyFogShader, and read the fog start, end, red and
 * alpha back from RenderSystem. Because the settings are static and outlive a test, lightRedFog
 * resets them before each test.
 */
package net.talvolix.bitsnbobs.realFog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.talvolix.bitsnbobs.Host;
import net.talvolix.bitsnbobs.TestWorld;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_757;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RealFogTest {
    private final class_638 world = new class_638();
    private final class_3222 player = new class_3222(new MinecraftServer(), world, "Player");

    @Test
    void everyFogCommandReachesTheFrameAndTheSky() {
        String out = Host.run("/fog on", "/fog type THICK", "frame", "/fog fade 10 200 4", "frame", "frame", "frame", "frame",
                "/fog color 1 0 0", "/fog use_default_colors false", "/fog shape cylinder", "frame", "/fog color 2 0 0", "/fog off", "frame");
        // THICK fog gives a start of -80 and an end of 50.
        assertTrue(out.contains("fog: start -80.00 end 50.00"), out);
        // fade 10 200 4 passes through a frame three quarters of the way: -80 + 0.75 × 90 = -12.5
        // and 50 + 0.75 × 150 = 162.5.
        assertTrue(out.contains("fog: start -12.50 end 162.50") && out.contains("fog: start 10.00 end 200.00"), out);
        // The frame fog shows red 0.750 while the sky line gets the full 1.000 that was set.
        assertTrue(out.contains("colour (0.750, 0.000, 0.000, 1.000) shape CYLINDER\nsky: foggy true, fog colour (1.000, 0.000, 0.000)"), out);
        // Color components are capped at 1.0, so 2 is refused with this message.
        assertTrue(out.contains("> /fog color 2 0 0\nerror: Float must not be more than 1.0"), out);
        // After /fog off the start is 0.9 of the end: 0.9 × 192 = 172.8.
        assertTrue(out.endsWith("> frame\nfog: start 172.80 end 192.00 colour (0.413, 0.468, 0.550, 1.000) shape SPHERE\n"
                + "sky: foggy false, fog colour (0.413, 0.468, 0.550), sunrise colour (1.000, 0.700, 0.200, 1.000)\n> quit\n"), out);
    }

    @Test
    void aPlayerWhoIsNoOperatorCannotChangeTheFog() {
        // Run at permission level 0 it must throw, and the fog that lightRedFog turned on stays
        // on.
        assertThrows(CommandSyntaxException.class, () -> new TestWorld().run("fog off", 0));
        assertTrue(RealFog.getRealFog());
    }

    @BeforeEach
    void lightRedFog() {
        // Every setting the tests rely on is reset here, since a previous test may have changed
        // any of them.
        RealFog.setFog(true);
        RealFog.setFogRandom(false);
        RealFog.setFogType((byte) RealFog.RealFogType.LIGHT.ordinal());
        RealFog.setFogColor(1, 0, 0);
        RealFog.setFogUseColors(false);
        player.method_5814(0.5, 64, 0.5);
    }

    /** One frame as the game runs it, after the game's own fog end of 96. */
    private float[] frame() {
        // Resets the end to 96 before every frame, so a frame that leaves the end alone reads back
        // 96.
        RenderSystem.setShaderFogEnd(96);
        class_4184 camera = new class_4184();
        camera.method_19321(world, player, false, false, 1);
        RealFog.applyFogShader(new WorldRenderContext() {
            public class_638 world() { return world; }
            public class_4184 camera() { return camera; }
            public class_757 gameRenderer() { return new class_757(); }
        });
        // Returns the start, the end, the red component and the alpha.
        return new float[] {RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd(), RenderSystem.getShaderFogColor()[0], RenderSystem.getShaderFogColor()[3]};
    }

    @Test
    void randomDriftMovesOnePercentOfTheWayEachFrame() {
        RealFog.setFogRandom(true);
        // 101 frames let the drift settle before three more are measured.
        for (int i = 0; i < 5; i++) world.tick();
        for (int i = 0; i < 101; i++) frame();
        float s0 = frame()[0], s1 = frame()[0], s2 = frame()[0];
        // Each step is 0.99 times the one before. For example, with a gap of 100 to the target,
        // the steps are 1 and then 0.99.
        assertEquals(0.99 * (s1 - s0), s2 - s1, 1e-4);
    }

    @Test
    void theColourFollowsTheTimeOfDayAndTheMoon() {
        world.method_29199(18000);
        // Red set to 1 reads 0.25 at time 18000 and 1.25 at time 6000.
        assertEquals(0.25f, frame()[2], 1e-4);
        world.method_29199(6000);
        assertEquals(1.25f, frame()[2], 1e-4);
    }

    @Test
    void undergroundTheFogIsDarkAndThin() {
        // A 3×3 layer of class_2246.field_10340 at y 63 covers the player, who is then moved down
        // to y 50.
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        player.method_5814(0.5, 50, 0.5);
        assertEquals(0.4f, frame()[3], 1e-4);
        RealFog.setFogDensity(0.7f);
        float[] fog = frame();
        // Density 0.7 lowers the alpha from 0.4 to 0.2, and the red drops to 0.
        assertEquals(0.2f, fog[3], 1e-4);
        assertEquals(0.0f, fog[2]);
    }

    @Test
    void underWaterTheFrameTakesTheWaterEndAndTheSetEndStays() {
        world.method_8652(new class_2338(0, 65, 0), class_2246.field_10382.method_9564(), 3);
        // With the block set, the frame keeps the 96 that frame() wrote.
        assertEquals(96, frame()[1]);
        world.method_8652(new class_2338(0, 65, 0), class_2246.field_10124.method_9564(), 3);
        // Once the block is cleared, the end returns to 100, so the water frame did not overwrite
        // the configured end.
        assertEquals(100, frame()[1]);
    }
}
