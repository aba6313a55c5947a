// Stand-in for Minecraft's DataTracker: an entity's registered values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static int nextId;
    private final Map<Integer, Object> entries = new HashMap<>();

    public class_2945(class_1297 entity) {
    }

    /**
     * One global counter gives the ids and the entity class is ignored, whereas Minecraft numbers
     * ids per entity class hierarchy.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>(nextId++, handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (entries.putIfAbsent(key.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!entries.containsKey(key.id())) throw new IllegalArgumentException("Unknown data id " + key.id());
        return (T) entries.get(key.id());
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!entries.containsKey(key.id())) throw new IllegalArgumentException("Unknown data id " + key.id());
        entries.put(key.id(), value);
    }
}
