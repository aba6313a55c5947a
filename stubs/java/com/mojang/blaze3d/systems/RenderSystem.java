// Stand-in for Blaze3D's RenderSystem: holds the shader fog that a frame uses.
package com.mojang.blaze3d.systems;

import net.minecraft.class_6854;

public final class RenderSystem {
    private static float shaderFogStart;
    private static float shaderFogEnd = 1.0F;
    private static final float[] shaderFogColor = {0.0F, 0.0F, 0.0F, 0.0F};
    private static class_6854 shaderFogShape = class_6854.field_36350;

    /**
     * These setters make no render-thread check, unlike Blaze3D, which asserts that it is on the
     * render thread.
     */
    public static void setShaderFogStart(float start) { shaderFogStart = start; }
    public static float getShaderFogStart() { return shaderFogStart; }
    public static void setShaderFogEnd(float end) { shaderFogEnd = end; }
    public static float getShaderFogEnd() { return shaderFogEnd; }
    public static void setShaderFogShape(class_6854 shape) { shaderFogShape = shape; }
    public static class_6854 getShaderFogShape() { return shaderFogShape; }

    public static void setShaderFogColor(float red, float green, float blue, float alpha) {
        shaderFogColor[0] = red;
        shaderFogColor[1] = green;
        shaderFogColor[2] = blue;
        shaderFogColor[3] = alpha;
    }

    /** A copy of the colour, red, green, blue and alpha. */
    public static float[] getShaderFogColor() { return shaderFogColor.clone(); }
}
