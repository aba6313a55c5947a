// Stand-in for Minecraft's HandledScreen: a screen over a screen handler; the inventory key closes it.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    /**
     * Never set here; Minecraft's init centres the background into them.
     */
    protected int field_2776;
    protected int field_2800;

    public class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    protected void method_2388(class_332 context, int mouseX, int mouseY) { }

    protected void method_2380(class_332 context, int x, int y) { }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        method_2388(context, mouseX, mouseY);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) return true;
        // Fixed key code 69 (E); Minecraft checks the bound inventory key.
        if (keyCode == 69) {
            method_25419();
            return true;
        }
        return false;
    }

    @Override
    public void method_25393() { method_37432(); }

    protected void method_37432() { }
}
