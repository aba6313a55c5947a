// Stand-in for Minecraft's SnowBlock: 1 to 8 layers; collision one layer lower than the layers.
package net.minecraft;

import java.util.List;

public class class_2488 extends class_2248 {
    public static final class_2758 field_11518 = new class_2758("layers", 1, 8);

    public class_2488(class_4970.class_2251 settings) {
        super(settings, List.of(field_11518));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos) {
        int layers = state.method_11654(field_11518) - 1;
        return new class_265(layers == 0 ? null : new class_238(0, 0, 0, 1, layers / 8.0, 1));
    }
}
