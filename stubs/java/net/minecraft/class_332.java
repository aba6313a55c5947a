// Stand-in for Minecraft's DrawContext (nothing is drawn).
package net.minecraft;

public class class_332 {
    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) { return x; }
}
