// Stand-in for Minecraft's Window: the GUI-scaled size.
package net.minecraft;

public class class_1041 {
    public int method_4486() { return 800; }

    public int method_4502() { return 600; }
}
