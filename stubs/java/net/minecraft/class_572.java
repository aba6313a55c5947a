// Stand-in for Minecraft's BipedEntityModel: head, hat, body, arms and legs.
package net.minecraft;

import com.google.common.collect.ImmutableList;

import java.util.function.Function;

/**
 * Gives no pose in this stub, unlike Minecraft's biped model, which swings the arms and legs and
 * turns the head itself; here each subclass must write method_2819.
 */
public abstract class class_572<T extends class_1309> extends class_4592<T> implements class_3882 {
    public final class_630 field_3398;
    public final class_630 field_3394;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public final class_630 field_3392;
    public final class_630 field_3397;

    public class_572(class_630 root, Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
        this.field_3398 = root.method_32086("head");
        this.field_3394 = root.method_32086("hat");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
        this.field_3392 = root.method_32086("right_leg");
        this.field_3397 = root.method_32086("left_leg");
    }

    @Override
    protected Iterable<class_630> method_22946() { return ImmutableList.of(field_3398); }

    @Override
    protected Iterable<class_630> method_22948() { return ImmutableList.of(field_3391, field_3401, field_27433, field_3392, field_3397, field_3394); }

    public void method_2805(boolean visible) {
        field_3398.field_3665 = visible;
        field_3394.field_3665 = visible;
        field_3391.field_3665 = visible;
        field_3401.field_3665 = visible;
        field_27433.field_3665 = visible;
        field_3392.field_3665 = visible;
        field_3397.field_3665 = visible;
    }

    @Override
    public class_630 method_2838() { return field_3398; }
}
