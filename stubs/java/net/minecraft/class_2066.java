// Stand-in for Minecraft's InventoryChangedCriterion: its conditions name the items to hold.
package net.minecraft;

public class class_2066 {
    public record class_2068(class_1935... items) implements class_184 {
    }
}
