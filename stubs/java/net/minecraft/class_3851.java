// Stand-in for Minecraft's VillagerDataContainer.
package net.minecraft;

/**
 * The default stores a copy of the data that carries the new type.
 */
public interface class_3851 {
    class_3850 method_7231();

    void method_7195(class_3850 data);

    default void method_47883(class_3854 type) { method_7195(method_7231().method_16922(type)); }
}
