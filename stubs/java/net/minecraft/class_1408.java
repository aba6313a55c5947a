// Stand-in for Minecraft's EntityNavigation: walks the mob straight toward its target a little each tick.
package net.minecraft;

public class class_1408 {
    protected final class_1308 field_6684;
    private class_243 target;
    private class_1297 targetEntity;
    private double speed;

    public class_1408(class_1308 mob, class_1937 world) {
        this.field_6684 = mob;
    }

    /**
     * Always true here, as no path is sought. Minecraft's navigation gives false when it finds no
     * path.
     */
    public boolean method_6337(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        method_6337(entity.method_23317(), entity.method_23318(), entity.method_23321(), speed);
        this.targetEntity = entity;
        return true;
    }

    public void method_6340() {
        this.target = null;
        this.targetEntity = null;
    }

    public boolean method_6357() { return target == null; }

    /**
     * The flag is ignored here, while Minecraft's navigation keeps it for pathfinding.
     */
    public void method_6354(boolean canSwim) { }

    /** One step of the speed times the mob's movement speed; the target reached, the walk ends. */
    public void method_6360() {
        if (target == null) return;
        if (targetEntity != null) target = targetEntity.method_19538();
        double dx = target.field_1352 - field_6684.method_23317(), dz = target.field_1350 - field_6684.method_23321();
        double distance = Math.sqrt(dx * dx + dz * dz);
        double step = speed * field_6684.method_26825(class_5134.field_23719);
        if (distance > 1.0E-4) {
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
            field_6684.method_36456(yaw);
            field_6684.field_6283 = yaw;
        }
        double part = Math.min(1.0, step / Math.max(distance, 1.0E-4));
        field_6684.moveWithCollision(dx * part, 0, dz * part);
        if (distance <= step) method_6340();
    }
}
