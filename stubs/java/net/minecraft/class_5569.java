// Stand-in for Minecraft's EntityChangeListener: told when an entity moves or is removed.
package net.minecraft;

public interface class_5569 {
    class_5569 field_27243 = new class_5569() {
        @Override
        public void method_31749() {
        }

        @Override
        public void method_31750(class_1297.class_5529 reason) {
        }
    };

    void method_31749();

    void method_31750(class_1297.class_5529 reason);
}
