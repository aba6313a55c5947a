// Stand-in for Minecraft's EntityPose (the poses the stand-in uses).
package net.minecraft;

public enum class_4050 {
    field_18076,
    field_18078
}
