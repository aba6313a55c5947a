// Stand-in for Minecraft's EnumProperty.
package net.minecraft;

import java.util.List;

/**
 * An enum property over all constants of the type, each named by its identifiable string.
 */
public class class_2754<T extends Enum<T> & class_3542> extends class_2769<T> {
    private final List<T> values;

    public class_2754(String name, Class<T> type) {
        super(name);
        this.values = List.of(type.getEnumConstants());
    }

    @Override
    public List<T> values() { return values; }

    @Override
    public String method_11901(T value) { return value.method_15434(); }
}
