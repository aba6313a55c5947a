// Stand-in for Minecraft's SoundEvents (those the mod uses).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_15175 = new class_3414(new class_2960("entity.villager.ambient"));
    public static final class_3414 field_15139 = new class_3414(new class_2960("entity.villager.hurt"));
    public static final class_3414 field_15225 = new class_3414(new class_2960("entity.villager.death"));
}
