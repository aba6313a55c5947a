// Stand-in for Minecraft's Camera: at the focused entity's eyes.
package net.minecraft;

public class class_4184 {
    private class_1297 focusedEntity;
    private class_2338 blockPos;

    /**
     * Ignores view mode and tick delta, which Minecraft's camera uses.
     */
    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        this.focusedEntity = focusedEntity;
        this.blockPos = class_2338.method_49637(focusedEntity.method_23317(), focusedEntity.method_23318() + focusedEntity.method_5751(), focusedEntity.method_23321());
    }

    public class_2338 method_19328() { return blockPos; }

    public class_1297 method_19331() { return focusedEntity; }
}
