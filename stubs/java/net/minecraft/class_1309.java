// Stand-in for Minecraft's LivingEntity: attributes, head and body yaw, hand swing, limbs, and a plain walk with gravity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public float field_6283;
    public float field_6241;
    public boolean field_6252;
    public final class_8080 field_42108 = new class_8080();
    private final class_5132 attributes;
    private class_2338 sleepingPosition;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = class_5135.method_26873(type);
    }

    @Override
    protected void method_5693() { }

    /**
     * Health, attributes and effects are neither saved nor read in this stub, unlike Minecraft.
     */
    @Override
    protected void method_5652(class_2487 nbt) { }

    @Override
    protected void method_5749(class_2487 nbt) { }

    public static class_5132.class_5133 method_26827() { return new class_5132.class_5133().method_26867(class_5134.field_23719); }

    public double method_26825(class_1320 attribute) { return attributes.method_26862(attribute); }

    public class_5819 method_6051() { return field_5974; }

    public boolean method_6109() { return false; }

    public boolean method_6113() { return sleepingPosition != null; }

    public void method_18400() {
        sleepingPosition = null;
        method_18380(class_4050.field_18076);
    }

    @Override
    public void method_5636(float bodyYaw) { this.field_6283 = bodyYaw; }

    @Override
    public void method_5847(float headYaw) { this.field_6241 = headYaw; }

    /**
     * Only the swinging flag is set and the hand is ignored; Minecraft also restarts the swing
     * timer and records the hand.
     */
    public void method_6104(class_1268 hand) { this.field_6252 = true; }

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    /** The AI, then the velocity with gravity and ground friction; the limbs swing with the distance walked. */
    public void method_6007() {
        double startX = method_23317(), startZ = method_23321();
        method_6023();
        class_243 v = method_18798();
        moveWithCollision(v.field_1352, v.field_1351, v.field_1350);
        double friction = field_5952 ? 0.546 : 0.91;
        method_18800(v.field_1352 * friction, field_5952 ? 0.0 : (v.field_1351 - 0.08) * 0.98, v.field_1350 * friction);
        field_42108.method_48568((float) Math.min(Math.hypot(method_23317() - startX, method_23321() - startZ) * 4.0, 1.0), 0.4F);
    }

    protected void method_6023() { }

    /** Moves up to 0.6 high steps and onto the ground below; a higher block stops the walk. */
    public void moveWithCollision(double dx, double dy, double dz) {
        double x = method_23317(), y = method_23318(), z = method_23321();
        // Only the block column at the entity's centre is checked, not its full collision box as
        // in Minecraft.
        double nx = x + dx, ny = y + dy, nz = z + dz;
        if (topBetween(nx, nz, y + 0.6, y + 1.0) > y + 0.6) {
            nx = x;
            nz = z;
        }
        double floor = topBetween(nx, nz, Math.min(y, ny), y + 0.6);
        field_5952 = ny <= floor;
        method_5814(nx, field_5952 ? floor : ny, nz);
    }

    /** The highest top of a collision box in the column that lies between low and high. */
    private double topBetween(double x, double z, double low, double high) {
        double top = Double.NEGATIVE_INFINITY;
        for (int j = (int) Math.floor(low) - 1; j <= (int) Math.floor(high); j++) {
            class_2338 pos = class_2338.method_49637(x, j, z);
            class_265 shape = method_37908().method_8320(pos).method_26220(method_37908(), pos);
            if (!shape.method_1110() && j + shape.method_1107().field_1325 <= high) top = Math.max(top, j + shape.method_1107().field_1325);
        }
        return top;
    }

    @Override
    public void method_5848() {
        class_1297 vehicle = method_5854();
        super.method_5848();
        if (vehicle != null) method_6038(vehicle);
    }

    public void method_6038(class_1297 vehicle) {
        class_243 pos = vehicle.method_24829(this);
        method_5859(pos.field_1352, pos.field_1351, pos.field_1350);
    }
}
