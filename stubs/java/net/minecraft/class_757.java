// Stand-in for Minecraft's GameRenderer: the view distance (12 chunks).
package net.minecraft;

public class class_757 {
    public float method_3193() { return 12 * 16.0F; }
}
