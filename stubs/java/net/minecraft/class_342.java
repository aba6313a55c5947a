// Stand-in for Minecraft's TextFieldWidget: its text, at most 32 characters.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 text) {
        super(x, y, width, text);
    }

    public void method_1852(String text) { this.text = text.length() > 32 ? text.substring(0, 32) : text; }

    public String method_1882() { return text; }
}
