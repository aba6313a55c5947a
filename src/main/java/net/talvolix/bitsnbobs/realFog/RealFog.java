/*
 * Holds one client-side set of fog settings in static fields and pushes them into the render
 * system's shader fog once per world render, through the callback that init registers. The public
 * setters change the current values and also the "last" base values; each frame, fades and random
 * drift move the current values away from those bases. Each frame also derives a color scaled from
 * lastFogColor and a density (lower when the camera counts as underground) before writing start,
 * end, color and shape. getFog and getFogThickness let other code read the results.
 */
package net.talvolix.bitsnbobs.realFog;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_6854;

@Environment(EnvType.CLIENT)
public class RealFog {

    // Fog Settings
    private static boolean doFog = false;
    private static float fogStart = -25;
    private static float fogEnd = 100;
    private static float fogDensity = 1f;
    private static class_6854 fogShape = class_6854.field_36350;
    private static float[] baseFogColor = {0.55f, 0.65f, 0.70f}; // Just the initial/reset/default
    /**
     * fogColor and lastFogColor start as the very same array as baseFogColor; adjustFogColor later
     * swaps in a fresh scaled fogColor each frame, so lastFogColor keeps the unscaled color.
     */
    private static float[] fogColor = baseFogColor;
    private static float[] lastFogColor = fogColor;
    private static boolean fogUseRender = false;
    private static boolean fogUseColors = true;
    private static boolean fogRandom = false;

    // If fog animation is in progress
    private static int fogFadeTime = 0;
    private static float fogFadeStartShift;
    private static float fogFadeEndShift;
    /**
     * The last* values are the bases: random drift swings around them, and underground density is
     * derived from lastFogDensity.
     */
    private static float lastFogStart = fogStart;
    private static float lastFogEnd = fogEnd;
    private static float lastFogDensity = fogDensity;

    // Random Fog Variables
    private static int time = 0;
    private static int randomTime = 100;
    private static int randomShift = 0;
    private static float randomShiftSpeed = 10;

    public enum RealFogType {
        /**
         * NONE puts start and end at 1000. Enum order matters: the byte setters pick a preset by
         * its ordinal, 0 for NONE up to 4 for THICK.
         */
        NONE(1000, 1000, 1f),
        FINE(-10, 100, 0.9f),
        LIGHT(-25, 100, 1f),
        MEDIUM(-40, 100, 1f),
        THICK(-80, 50, 1f);

        private final int start, end;
        private final float density;

        RealFogType(int start, int end, float density) {
            this.start = start;
            this.end = end;
            this.density = density;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }

        public float getDensity() {
            return density;
        }
    }

    public static void init() {
        WorldRenderEvents.AFTER_SETUP.register(RealFog::applyFogShader);
    }


    /**
     * Same as a + (b - a) * f, so f = 0.01 moves 1% of the way toward b.
     */
    private static float lerp(float a, float b, float f) {
        return (float) (a * (1.0 - f) + (b * f));
    }
    public static void applyFogShader(WorldRenderContext context) {

        if (doFog) {

            // If fade is active, make sure we keep our fade updates with dynamic fog
            if (fogFadeTime > 0) {
                fogStart += fogFadeStartShift;
                fogEnd += fogFadeEndShift;
                lastFogStart = fogStart;
                lastFogEnd = fogEnd;
                fogFadeTime--;
            }

            if (fogRandom) {

                // Make sure our vars do not get enormous
                time++;
                if (time >= randomTime) {
                    getNewRandom();
                }

                // Sine shift stuff
                long ticks = context.world().method_8510();
                // The target swings ±randomShift around the base. Easing by 1% per frame smooths
                // the jump when getNewRandom changes the shift or speed.
                float newFogStart = (float)(lastFogStart + Math.sin((double) ticks / randomShiftSpeed) * randomShift);
                float newFogEnd = (float)(lastFogEnd + Math.sin((double) ticks / randomShiftSpeed) * randomShift);
                fogStart = lerp(fogStart, newFogStart, 0.01f);
                fogEnd = lerp(fogEnd, newFogEnd, 0.01f);

            }

            float end = fogEnd;
            class_2338 pos = context.camera().method_19328();
            long time = context.world().method_8532();
            float moonBrightness = context.world().method_30272();
            boolean underwater = context.camera().method_19331().method_5869();
            // Underground means not underwater, neither sky check true at the camera position, and
            // a camera y below sea level.
            boolean underground = false;

            int seaLevel = context.world().method_8615();
            boolean canSeeSky = context.world().method_8311(pos) || context.world().method_22348(pos);
            if (!underwater && !canSeeSky && pos.method_10264() < seaLevel) {
                underground = true;
            }

            if (underwater) {
                // Underwater keeps whatever end the shader already has. fogUseRender below still
                // overrides it.
                end = RenderSystem.getShaderFogEnd();
            }

            // Runs even when fogUseColors discards the color, so getFog always reports the derived
            // color and density.
            adjustFogColor(time, moonBrightness, underground);
            float[] color = fogColor;

            if (fogUseRender) {
                end = context.gameRenderer().method_3193();
            }

            if (fogUseColors) {
                color = RenderSystem.getShaderFogColor();
            }

            RenderSystem.setShaderFogStart(fogStart);
            RenderSystem.setShaderFogEnd(end);
            // fogDensity is passed as the color's fourth (alpha) component.
            RenderSystem.setShaderFogColor(color[0], color[1], color[2], fogDensity);
            RenderSystem.setShaderFogShape(fogShape);

        }
    }

    private static void getNewRandom() {

        // Parameters span 100–999 frames before the next pick, a shift of 0–24, and a speed
        // divisor of 10–19.
        randomTime = new Random().nextInt(100, 1000);
        randomShift = new Random().nextInt(0, 25);
        randomShiftSpeed = new Random().nextInt(10, 20);

        time = 0;
    }

    private static void adjustFogColor(long time, float moonBrightness, boolean underground) {

        // A time of 6000 maps to 0 (cos 1, modifier 1), 18000 maps to π (modifier 0), and 0 maps
        // to -π/2 (modifier 0.5). Only one 2π wrap is applied.
        double normalizedTime = Math.PI * (time - 6000) / 12000.0;
        if (normalizedTime > Math.PI) {
            normalizedTime -= 2 * Math.PI;
        } else if (normalizedTime < -Math.PI) {
            normalizedTime += 2 * Math.PI;
        }

        float modifier = (float) ((Math.cos(normalizedTime)  + 1.0) / 2.0);
        // Adding up to a quarter of moonBrightness can push the modifier above 1.
        modifier += (moonBrightness / 4);

        if (underground) {
            modifier = 0;
            // Underground density is 0.4 at most: 1.0 gives 0.4, and 0.7 gives 0.2.
            fogDensity = Math.min(0.4f, lastFogDensity - 0.5f);
        } else {
            fogDensity = lastFogDensity;
        }

        fogColor = new float[] {
                lastFogColor[0] * modifier,
                lastFogColor[1] * modifier,
                lastFogColor[2] * modifier
        };
    }

    public static boolean getRealFog() {
        return doFog;
    }

    public static float[] getFog() {
       return new float[] {
               fogColor[0],
               fogColor[1],
               fogColor[2],
               fogDensity
       };
    }

    public static float getFogThickness() {

        // Fog distances are scaled by this renderer value, the same one fogUseRender uses as the
        // end. For example, with 200, a start of -25 adds 0.125 and an end of 100 adds 0.5, giving
        // 0.625. An end at or below zero adds 1.
        float renderDistance = class_310.method_1551().field_1773.method_3193();
        float normalizedStart = Math.max(-1.0f, Math.min(1.0f, fogStart / renderDistance));
        float normalizedEnd = Math.max(-1.0f, Math.min(1.0f, fogEnd / renderDistance));

        float startContribution = (normalizedStart < 0) ? -normalizedStart : 0;
        float endContribution = (normalizedEnd > 0) ? (1 - normalizedEnd) : 1;
        float thickness = startContribution + endContribution;

        return Math.min(1.0f, thickness);
    }

    public static void setFog(boolean on) {
        doFog = on;
    }

    public static void setFogStart(float start) {
        fogStart = start;
        lastFogStart = start;
    }

    public static void setFogEnd(float end) {
        fogEnd = end;
        lastFogEnd = end;
    }

    public static void setFogRandom(boolean random) {
        fogRandom = random;
    }

    public static void setFogColor(float r, float g, float b) {
        fogColor = new float[] {r, g, b};
        lastFogColor = fogColor;
    }

    public static void resetFogColor() {
        fogColor = baseFogColor;
        lastFogColor = fogColor;
    }

    public static void setFogDensity(float density) {
        fogDensity = density;
        lastFogDensity = density;
    }

    public static void setFogShape(byte shape) {
        // Only 1 selects field_36351; every other value falls back to field_36350.
        fogShape = class_6854.field_36350;
        if (shape == 1) {
            fogShape = class_6854.field_36351;
        }
    }

    public static void setFogUseRender(boolean useRender) {
        fogUseRender = useRender;
    }

    public static void setFogUseColors(boolean useColors) {
        fogUseColors = useColors;
    }

    /**
     * A time of zero or less leaves fogFadeTime non-positive, so the fade block never runs and the
     * divided shifts are never applied.
     */
    public static void setFogFade(float to_start, float to_end, int time) {
        float startAmount = to_start - fogStart;
        float endAmount = to_end - fogEnd;

        fogFadeStartShift = startAmount / time;
        fogFadeEndShift = endAmount / time;
        fogFadeTime = time;
    }

    public static void setFogFadeType(byte type, int time) {

        // type must be 0–4, or values() indexing throws. Only start and end fade; density is
        // untouched.
        RealFogType fogType = RealFogType.values()[type];

        float fogTypeStart = fogType.getStart();
        float fogTypeEnd = fogType.getEnd();

        float startAmount = fogTypeStart - fogStart;
        float endAmount = fogTypeEnd - fogEnd;

        fogFadeStartShift = startAmount / time;
        fogFadeEndShift = endAmount / time;
        fogFadeTime = time;
    }

    public static void setFogType(byte type) {

        // Turning fogUseRender off keeps the preset's end from being overridden by the renderer
        // value.
        fogUseRender = false;

        RealFogType fogType = RealFogType.values()[type];

        fogStart = fogType.getStart();
        fogEnd = fogType.getEnd();
        fogDensity = fogType.getDensity();

        // Resetting the bases makes random drift and underground density follow the new preset.
        lastFogStart = fogStart;
        lastFogEnd = fogEnd;
        lastFogDensity = fogDensity;
    }
}
