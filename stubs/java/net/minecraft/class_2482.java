// Stand-in for Minecraft's SlabBlock: bottom, top or double, with the matching half as collision.
package net.minecraft;

import java.util.List;

public class class_2482 extends class_2248 {
    public static final class_2754<class_2771> field_11501 = new class_2754<>("type", class_2771.class);

    public class_2482(class_4970.class_2251 settings) {
        // Only the type property exists in this stub; the game's slab also has a waterlogged
        // property.
        super(settings, List.of(field_11501));
        method_9590(method_9564().method_11657(field_11501, class_2771.field_12681));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos) {
        return switch (state.method_11654(field_11501)) {
            case field_12681 -> new class_265(new class_238(0, 0, 0, 1, 0.5, 1));
            case field_12679 -> new class_265(new class_238(0, 0.5, 0, 1, 1, 1));
            case field_12682 -> super.method_9549(state, world, pos);
        };
    }
}
