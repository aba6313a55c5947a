// Stand-in for Minecraft's AbstractBlock and its Settings.
package net.minecraft;

import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        boolean collidable = true;

        public static class_2251 method_9637() { return new class_2251(); }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.collidable = block.settings.collidable;
            return copy;
        }

        /**
         * Ignores the luminance, unlike Minecraft, which keeps it for the block's light level.
         */
        public class_2251 method_9631(ToIntFunction<class_2680> luminance) { return this; }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }
    }
}
