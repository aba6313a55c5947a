// Stand-in for Minecraft's Registries (the registries the mod uses).
package net.minecraft;

public final class class_7923 {
    public static final class_7922<class_2248> field_41175 = new class_7922<>("air");
    public static final class_7922<class_1792> field_41178 = new class_7922<>("air");
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>("pig");
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>();
    public static final class_7922<class_3854> field_41194 = new class_7922<>("plains");
    public static final class_7922<class_3852> field_41195 = new class_7922<>("none");
}
