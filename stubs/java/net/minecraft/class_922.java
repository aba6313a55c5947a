// Stand-in for Minecraft's LivingEntityRenderer: scales, poses the model with the entity's limbs and head, then its layers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    public final boolean method_4046(class_3887<T, M> feature) { return field_4738.add(feature); }

    @Override
    public M method_4038() { return field_4737; }

    public List<class_3887<T, M>> features() { return field_4738; }

    protected void method_4042(T entity, class_4587 matrices, float tickDelta) { }

    /** No damage flash: the default overlay. */
    public static int method_23622(class_1309 entity, float whiteOverlayProgress) { return 10 << 16; }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /**
     * Moves no matrices and draws no name label in this stub, whereas Minecraft's render also
     * turns the body, flips and lifts the model and skips features for spectators.
     */
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4042(entity, matrices, tickDelta);
        float limbAngle = entity.field_42108.method_48572(tickDelta), limbDistance = entity.field_42108.method_48570(tickDelta);
        float age = entity.field_6012 + tickDelta, headYaw = class_3532.method_15393(entity.field_6241 - entity.field_6283);
        field_4737.method_2819(entity, limbAngle, limbDistance, age, headYaw, entity.method_36455());
        field_4737.method_2828(matrices, vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity))), light, method_23622(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
        for (class_3887<T, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, age, headYaw, entity.method_36455());
        }
    }
}
