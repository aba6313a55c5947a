// Stand-in for Minecraft's Screen: its widgets, init and rebuild, keys and close.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();
    /** How often the widgets were built. */
    public int builds;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        // A fresh text renderer, where Minecraft takes the client's.
        this.field_22793 = new class_327();
        this.field_22789 = width;
        this.field_22790 = height;
        method_41843();
    }

    protected void method_25426() { }

    protected void method_41843() {
        children.clear();
        method_25426();
        builds++;
    }

    public void method_25410(class_310 client, int width, int height) { method_25423(client, width, height); }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<class_339> method_25396() { return children; }

    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here; Minecraft first asks shouldCloseOnEsc and also handles focus
        // keys such as Tab.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return false;
    }

    public void method_25419() { field_22787.method_1507(null); }

    public void method_25432() { }

    public void method_25393() { }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }

    public void method_25420(class_332 context) { }
}
