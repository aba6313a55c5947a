// Stand-in for Minecraft's VillagerResemblingModel: head with hat and nose, body, arms and legs.
package net.minecraft;

public class class_620<T extends class_1297> extends class_583<T> implements class_3882, class_3884 {
    private final class_630 root;
    private final class_630 head;
    private final class_630 hat;
    private final class_630 hatRim;
    private final class_630 rightLeg;
    private final class_630 leftLeg;

    public class_620(class_630 root) {
        this.root = root;
        this.head = root.method_32086("head");
        this.hat = head.method_32086("hat");
        this.hatRim = hat.method_32086("hat_rim");
        this.rightLeg = root.method_32086("right_leg");
        this.leftLeg = root.method_32086("left_leg");
    }

    public class_630 method_32008() { return root; }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        head.field_3675 = headYaw * ((float) Math.PI / 180);
        head.field_3654 = headPitch * ((float) Math.PI / 180);
        rightLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662F) * 1.4F * limbDistance * 0.5F;
        leftLeg.field_3654 = class_3532.method_15362(limbAngle * 0.6662F + (float) Math.PI) * 1.4F * limbDistance * 0.5F;
    }

    /**
     * Draws nothing, unlike Minecraft, which renders the root tree.
     */
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) { }

    @Override
    public class_630 method_2838() { return head; }

    @Override
    public void method_17150(boolean visible) {
        head.field_3665 = visible;
        hat.field_3665 = visible;
        hatRim.field_3665 = visible;
    }
}
