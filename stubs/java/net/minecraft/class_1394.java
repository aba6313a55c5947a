// Stand-in for Minecraft's WanderAroundFarGoal: now and then walks to a random spot within 10 blocks.
package net.minecraft;

import java.util.EnumSet;

public class class_1394 extends class_1352 {
    protected final class_1314 field_6566;
    private final double speed;
    private double targetX, targetY, targetZ;

    public class_1394(class_1314 mob, double speed) {
        this.field_6566 = mob;
        this.speed = speed;
        method_6265(EnumSet.of(class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        if (field_6566.method_5782() || field_6566.method_6051().method_43048(120) != 0) return false;
        // Any spot at the mob's own height is taken here. Minecraft's goal asks fuzzy targeting
        // for a reachable spot and does not start when none is found.
        targetX = field_6566.method_23317() + field_6566.method_6051().method_43048(21) - 10;
        targetY = field_6566.method_23318();
        targetZ = field_6566.method_23321() + field_6566.method_6051().method_43048(21) - 10;
        return true;
    }

    @Override
    public boolean method_6266() { return !field_6566.method_5942().method_6357() && !field_6566.method_5782(); }

    @Override
    public void method_6269() { field_6566.method_5942().method_6337(targetX, targetY, targetZ, speed); }

    @Override
    public void method_6270() { field_6566.method_5942().method_6340(); }
}
