// Stand-in for Minecraft's MoveToTargetPosGoal: finds the nearest target block in range, walks to it,
// and counts its trying time until the mob is within the desired distance.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1367 extends class_1352 {
    protected final class_1314 field_6516;
    public final double field_6514;
    protected int field_6518;
    protected int field_6517;
    protected class_2338 field_6512 = new class_2338(0, 0, 0);
    private boolean reached;
    private final int range;
    private final int maxYDifference;

    public class_1367(class_1314 mob, double speed, int range) {
        this(mob, speed, range, 1);
    }

    public class_1367(class_1314 mob, double speed, int range, int maxYDifference) {
        this.field_6516 = mob;
        this.field_6514 = speed;
        this.range = range;
        this.maxYDifference = maxYDifference;
        method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18407));
    }

    /** Searches at once, then waits 200 to 399 ticks between searches. */
    @Override
    public boolean method_6264() {
        if (field_6518 > 0) {
            field_6518--;
            return false;
        }
        field_6518 = 200 + field_6516.method_6051().method_43048(200);
        return method_6292();
    }

    @Override
    public boolean method_6266() {
        return field_6517 <= 1200 && method_6296(field_6516.method_37908(), field_6512);
    }

    @Override
    public void method_6269() {
        method_6290();
        field_6517 = 0;
    }

    protected void method_6290() {
        field_6516.method_5942().method_6337(field_6512.method_10263() + 0.5, field_6512.method_10264() + 1, field_6512.method_10260() + 0.5, field_6514);
    }

    public double method_6291() { return 1.0; }

    protected class_2338 method_30953() { return field_6512.method_10084(); }

    @Override
    public void method_6268() {
        class_2338 target = method_30953();
        if (!target.method_19769(field_6516.method_19538(), method_6291())) {
            reached = false;
            field_6517++;
            if (field_6517 % 40 == 0) {
                field_6516.method_5942().method_6337(target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5, field_6514);
            }
        } else {
            reached = true;
            field_6517--;
        }
    }

    protected boolean method_6295() { return reached; }

    /** The nearest block in range, ring by ring, at the mob's level first, then above and below. */
    protected boolean method_6292() {
        class_2338 origin = field_6516.method_24515();
        for (int ring = 0; ring <= range; ring++) {
            // Minecraft's goal puts the height loop outside the rings and tries every ring at one
            // height before the next, stops one ring short of the range, and checks the mob's walk
            // target range. This stub puts the rings outside, tries every height of a ring before
            // the next ring, includes ring == range and has no walk range check.
            for (int dy = 0; Math.abs(dy) <= maxYDifference; dy = dy > 0 ? -dy : 1 - dy) {
                for (int dx = -ring; dx <= ring; dx++) {
                    for (int dz = -ring; dz <= ring; dz++) {
                        if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) continue;
                        class_2338 pos = origin.method_10069(dx, dy, dz);
                        if (method_6296(field_6516.method_37908(), pos)) {
                            field_6512 = pos;
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    protected abstract boolean method_6296(class_4538 world, class_2338 pos);
}
