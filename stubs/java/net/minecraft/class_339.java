// Stand-in for Minecraft's ClickableWidget: a label, a position, a width and focus.
package net.minecraft;

public abstract class class_339 {
    private final int x, y, width;
    private class_2561 message;
    private boolean focused;

    /**
     * No height is kept, unlike Minecraft's widget.
     */
    protected class_339(int x, int y, int width, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.message = message;
    }

    public int method_46426() { return x; }
    public int method_46427() { return y; }
    public int method_25368() { return width; }
    public class_2561 method_25369() { return message; }
    public boolean method_25370() { return focused; }
    public void method_25365(boolean focused) { this.focused = focused; }
}
