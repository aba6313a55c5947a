// Stand-in for Minecraft's ModelWithHat.
package net.minecraft;

public interface class_3884 {
    void method_17150(boolean visible);
}
