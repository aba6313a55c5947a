// Stand-in for Minecraft's DyeItem.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1769 extends class_1792 {
    private static final Map<class_1767, class_1769> field_7968 = new EnumMap<>(class_1767.class);

    static {
        // Dyes are registered when this class loads; Minecraft registers them in Items.
        for (class_1767 color : class_1767.values()) {
            class_2378.method_10230(class_7923.field_41178, new class_2960(color.method_7792() + "_dye"), new class_1769(color, new class_1792.class_1793()));
        }
    }

    public class_1769(class_1767 color, class_1792.class_1793 settings) {
        super(settings);
        field_7968.put(color, this);
    }

    public static class_1769 method_7803(class_1767 color) {
        return field_7968.get(color);
    }
}
