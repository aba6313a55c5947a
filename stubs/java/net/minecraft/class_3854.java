// Stand-in for Minecraft's VillagerType.
package net.minecraft;

/**
 * No biome-to-type map or lookup here, unlike Minecraft's villager type.
 */
public final class class_3854 {
    public static final class_3854 field_17071 = create("desert");
    public static final class_3854 field_17072 = create("jungle");
    public static final class_3854 field_17073 = create("plains");
    public static final class_3854 field_17074 = create("savanna");
    public static final class_3854 field_17075 = create("snow");
    public static final class_3854 field_17076 = create("swamp");
    public static final class_3854 field_17077 = create("taiga");
    private final String name;

    private class_3854(String name) {
        this.name = name;
    }

    private static class_3854 create(String name) {
        return class_2378.method_10230(class_7923.field_41194, new class_2960(name), new class_3854(name));
    }

    @Override
    public String toString() { return name; }
}
