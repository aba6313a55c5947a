// Stand-in for Minecraft's Items (those the mod uses; the dyes are DyeItem's).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8601 = register("glowstone_dust");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8861 = register("wheat");
    public static final class_1792 field_8280 = class_2246.field_10033.method_8389();
    public static final class_1792 field_8689 = class_2246.field_10428.method_8389();

    private static class_1792 register(String id) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1792(new class_1792.class_1793()));
    }
}
