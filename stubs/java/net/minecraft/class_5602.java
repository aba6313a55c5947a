// Stand-in for Minecraft's EntityModelLayers (those the mod uses).
package net.minecraft;

public final class class_5602 {
    public static final class_5601 field_27577 = new class_5601(new class_2960("player"), "main");
    public static final class_5601 field_27581 = new class_5601(new class_2960("player_slim"), "main");
    public static final class_5601 field_27675 = new class_5601(new class_2960("villager"), "main");
}
