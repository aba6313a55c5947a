// Stand-in for Minecraft's EntityAttributes (those the mod uses).
package net.minecraft;

public final class class_5134 {
    public static final class_1320 field_23717 = new class_1320("attribute.name.generic.follow_range", 32.0);
    public static final class_1320 field_23719 = new class_1320("attribute.name.generic.movement_speed", 0.7);
}
