// Stand-in for Minecraft's LimbAnimator: how far and how fast the limbs swing.
package net.minecraft;

public class class_8080 {
    private float speed;
    private float pos;

    public void method_48568(float targetSpeed, float multiplier) {
        speed += (targetSpeed - speed) * multiplier;
        pos += speed;
    }

    public float method_48572(float tickDelta) { return pos; }

    public float method_48570(float tickDelta) { return Math.min(speed, 1.0F); }
}
