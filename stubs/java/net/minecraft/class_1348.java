// Stand-in for Minecraft's FollowMobGoal: follows the nearest mob of another kind in range, keeping a distance.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1348 extends class_1352 {
    private final class_1308 mob;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;
    private class_1308 target;

    public class_1348(class_1308 mob, double speed, float minDistance, float maxDistance) {
        this.mob = mob;
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // Minecraft takes the first mob that is not invisible in a box around the follower; here
        // the nearest mob within a sphere is chosen, invisible or not.
        target = mob.method_37908().entities().stream()
                .filter(e -> e instanceof class_1308 && e.getClass() != mob.getClass() && e.method_19538().method_1022(mob.method_19538()) <= maxDistance)
                .map(e -> (class_1308) e).min(Comparator.comparingDouble(e -> e.method_19538().method_1022(mob.method_19538()))).orElse(null);
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target.method_5805() && target.method_19538().method_1022(mob.method_19538()) > minDistance;
    }

    @Override
    public void method_6269() { }

    @Override
    public void method_6270() {
        target = null;
        mob.method_5942().method_6340();
    }

    @Override
    public void method_6268() {
        mob.method_5988().method_35111(target);
        mob.method_5942().method_6335(target, speed);
    }
}
