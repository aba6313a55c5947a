// Stand-in for Minecraft's LookAtEntityGoal: now and then looks at the nearest entity of a type in range for 40 to 79 ticks.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;

public class class_1361 extends class_1352 {
    private final class_1308 mob;
    private final Class<? extends class_1309> targetType;
    private final float range;
    private class_1297 target;
    private int lookTime;

    public class_1361(class_1308 mob, Class<? extends class_1309> targetType, float range) {
        this.mob = mob;
        this.targetType = targetType;
        this.range = range;
        method_6265(EnumSet.of(class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        if (mob.method_6051().method_43057() >= 0.02F) return false;
        // This searches every entity in the world, while Minecraft's goal first takes the mob's
        // attack target and searches only a box around the mob.
        target = mob.method_37908().entities().stream()
                .filter(e -> e != mob && targetType.isInstance(e) && e.method_19538().method_1022(mob.method_19538()) <= range)
                .min(Comparator.comparingDouble(e -> e.method_19538().method_1022(mob.method_19538()))).orElse(null);
        return target != null;
    }

    @Override
    public boolean method_6266() {
        return target.method_5805() && target.method_19538().method_1022(mob.method_19538()) <= range && lookTime > 0;
    }

    @Override
    public void method_6269() { lookTime = 40 + mob.method_6051().method_43048(40); }

    @Override
    public void method_6270() { target = null; }

    @Override
    public void method_6268() {
        mob.method_5988().method_35111(target);
        lookTime--;
    }
}
