// Stand-in for Minecraft's ModelPart: a tree of named parts with angles, pivots, scales and visibility.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class class_630 {
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public float field_37938 = 1.0F, field_37939 = 1.0F, field_37940 = 1.0F;
    public boolean field_3665 = true;
    private final boolean hasCuboids;
    private final Map<String, class_630> children;
    private final float[] defaultTransform;

    /** A part at its default pivot and pitch; a part without cuboids draws nothing itself. */
    public class_630(boolean hasCuboids, Map<String, class_630> children, float pivotX, float pivotY, float pivotZ, float pitch) {
        this.hasCuboids = hasCuboids;
        this.children = children;
        this.defaultTransform = new float[] {pivotX, pivotY, pivotZ, pitch};
        method_41923();
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public boolean method_32087() { return !hasCuboids; }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    public void method_17138(class_630 part) {
        field_37938 = part.field_37938;
        field_37939 = part.field_37939;
        field_37940 = part.field_37940;
        field_3654 = part.field_3654;
        field_3675 = part.field_3675;
        field_3674 = part.field_3674;
        field_3657 = part.field_3657;
        field_3656 = part.field_3656;
        field_3655 = part.field_3655;
    }

    /**
     * Yaw and roll always go back to zero because the default here keeps only pivot and pitch,
     * while Minecraft restores its whole default transform.
     */
    public void method_41923() {
        field_3657 = defaultTransform[0];
        field_3656 = defaultTransform[1];
        field_3655 = defaultTransform[2];
        field_3654 = defaultTransform[3];
        field_3675 = 0.0F;
        field_3674 = 0.0F;
        field_37938 = field_37939 = field_37940 = 1.0F;
    }

    @Override
    public String toString() {
        return String.format("pitch=%.3f yaw=%.3f roll=%.3f pivot=(%.2f, %.2f, %.2f)", field_3654, field_3675, field_3674, field_3657, field_3656, field_3655);
    }
}
