// Stand-in for Minecraft's MinecraftClient: its world, player, window, game renderer and open screen.
package net.minecraft;

public class class_310 {
    private static class_310 instance;
    public final class_757 field_1773 = new class_757();
    private final class_1041 window = new class_1041();
    public class_638 field_1687;
    /** The one player stands for the client player too. */
    public class_3222 field_1724;
    public class_437 field_1755;

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() { return instance; }

    public class_1041 method_22683() { return window; }

    public void execute(Runnable task) { task.run(); }

    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        this.field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }
}
