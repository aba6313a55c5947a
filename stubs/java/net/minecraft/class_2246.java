// Stand-in for Minecraft's Blocks (those the mod and the host use), each with its block item.
package net.minecraft;

public final class class_2246 {
    /**
     * Air gets no item here, so method_8389 on air gives null. Minecraft registers an air item for
     * it.
     */
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()), false);
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10219 = register("grass_block", new class_2248(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10566 = register("dirt", new class_2248(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10445 = register("cobblestone", new class_2248(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10102 = register("sand", new class_2248(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10255 = register("gravel", new class_2248(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10033 = register("glass", new class_2248(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10382 = register("water", new class_2248(class_4970.class_2251.method_9637().method_9634()), false);
    public static final class_2248 field_10182 = register("dandelion", new class_2261(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10428 = register("dead_bush", new class_2311(class_4970.class_2251.method_9637()), true);
    public static final class_2248 field_10223 = register("jukebox", new class_2387(class_4970.class_2251.method_9637()), true);

    private static class_2248 register(String id, class_2248 block, boolean withItem) {
        class_2378.method_10230(class_7923.field_41175, new class_2960(id), block);
        if (withItem) class_2378.method_10230(class_7923.field_41178, new class_2960(id), new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
