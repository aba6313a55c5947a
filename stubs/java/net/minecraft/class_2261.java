// Stand-in for Minecraft's PlantBlock: it stays on a block of the dirt tag.
package net.minecraft;

public class class_2261 extends class_2248 {
    static final class_6862<class_2248> DIRT = class_6862.method_40092(class_7924.field_41254, new class_2960("dirt"));

    public class_2261(class_4970.class_2251 settings) {
        super(settings.method_9634());
    }

    protected boolean mayPlaceOn(class_2680 floor, class_1922 world, class_2338 pos) {
        // Farmland does not count here. Minecraft's plant block also accepts it.
        return floor.method_26164(DIRT);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 below = pos.method_10074();
        return this.mayPlaceOn(world.method_8320(below), world, below);
    }
}
