// Stand-in for Minecraft's DimensionEffects: the sky colours of a dimension.
package net.minecraft;

public abstract class class_5294 {
    private final float[] field_24610 = new float[4];

    /** Orange near the horizon at sunrise and sunset (sky angle about 0.25 or 0.75), none otherwise. */
    public float[] getSunriseColor(float skyAngle, float tickDelta) {
        float height = class_3532.method_15362(skyAngle * (float) (Math.PI * 2));
        float[] result = null;
        if (Math.abs(height) <= 0.4F) {
            float nearness = 1.0F - Math.abs(height) / 0.4F;
            field_24610[0] = 1.0F;
            field_24610[1] = 0.4F + 0.3F * nearness;
            field_24610[2] = 0.2F;
            field_24610[3] = nearness;
            result = field_24610;
        }
        return result;
    }

    /** The overworld. */
    public static class class_5297 extends class_5294 {
        /** The fog colour darkened as the sun goes down. */
        public class_243 getBrightnessDependentFogColor(class_243 color, float sunHeight) {
            return color.method_1021(0.1F + 0.9F * sunHeight);
        }

        public boolean isFoggyAt(int camX, int camY) {
            return false;
        }
    }
}
