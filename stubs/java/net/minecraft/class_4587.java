// Stand-in for Minecraft's MatrixStack: only the scale is kept.
package net.minecraft;

public class class_4587 {
    private final float[] scale = {1.0F, 1.0F, 1.0F};

    public void method_22905(float x, float y, float z) {
        scale[0] *= x;
        scale[1] *= y;
        scale[2] *= z;
    }

    public float[] scale() { return scale.clone(); }
}
