// Stand-in for Minecraft's ButtonWidget and its Builder.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    protected class_4185(int x, int y, int width, class_2561 message, class_4241 onPress) {
        super(x, y, width, message);
        this.onPress = onPress;
    }

    public void method_25306() { onPress.onPress(this); }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150;

        public class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public class_7840 method_46433(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        /**
         * Height is dropped here; Minecraft's builder keeps it, with 20 by default.
         */
        public class_7840 method_46437(int width, int height) {
            this.width = width;
            return this;
        }

        /**
         * The tooltip is dropped, unlike Minecraft, which shows it on hover.
         */
        public class_7840 method_46436(class_7919 tooltip) { return this; }

        public class_4185 method_46431() { return new class_4185(x, y, width, message, onPress); }
    }
}
