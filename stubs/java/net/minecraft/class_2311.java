// Stand-in for Minecraft's DeadBushBlock: it stays on sand or dirt.
package net.minecraft;

public class class_2311 extends class_2261 {
    private static final class_6862<class_2248> SAND = class_6862.method_40092(class_7924.field_41254, new class_2960("sand"));

    public class_2311(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected boolean mayPlaceOn(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_26164(SAND) || floor.method_26164(DIRT);
    }
}
