// Stand-in for Minecraft's StringIdentifiable: the name a value has in block states and data.
package net.minecraft;

public interface class_3542 {
    String method_15434();
}
