// Stand-in for Minecraft's LookControl: turns the head toward a point for two ticks after each call.
package net.minecraft;

public class class_1333 {
    protected final class_1308 mob;
    private float maxYawChange;
    private float maxPitchChange;
    private int lookAtTimer;
    private double x, y, z;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_35111(class_1297 entity) { method_6226(entity, mob.method_20240(), mob.method_5978()); }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        method_6230(entity.method_23317(), entity.method_23318() + entity.method_5751(), entity.method_23321(), maxYawChange, maxPitchChange);
    }

    public void method_6230(double x, double y, double z, float maxYawChange, float maxPitchChange) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.maxYawChange = maxYawChange;
        this.maxPitchChange = maxPitchChange;
        this.lookAtTimer = 2;
    }

    public double method_6225() { return x; }
    public double method_6227() { return y; }
    public double method_6228() { return z; }

    /**
     * Minecraft also sets pitch to 0 at the start of each tick and, while the mob navigates, holds
     * head yaw within its maximum head rotation of the body yaw; this stub does neither.
     */
    public void method_6231() {
        if (lookAtTimer > 0) {
            lookAtTimer--;
            double dx = x - mob.method_23317(), dy = y - (mob.method_23318() + mob.method_5751()), dz = z - mob.method_23321();
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
            mob.field_6241 = turn(mob.field_6241, yaw, maxYawChange);
            mob.method_36457(turn(mob.method_36455(), pitch, maxPitchChange));
        } else {
            mob.field_6241 = turn(mob.field_6241, mob.field_6283, 10.0F);
        }
    }

    private static float turn(float from, float to, float max) {
        return from + class_3532.method_15363(class_3532.method_15393(to - from), -max, max);
    }
}
