// Stand-in for Minecraft's Property: a named block state property with its values.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public abstract class class_2769<T extends Comparable<T>> {
    private final String name;

    protected class_2769(String name) {
        this.name = name;
    }

    public String method_11899() { return name; }

    public abstract List<T> values();

    public String method_11901(T value) { return String.valueOf(value); }

    public Optional<T> method_11900(String name) {
        return values().stream().filter(v -> method_11901(v).equals(name)).findFirst();
    }

    /**
     * With no equals or hashCode here, properties match only by identity; the game compares them
     * by value type and name.
     */
    @Override
    public String toString() { return name; }
}
