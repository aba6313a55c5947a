// Stand-in for Minecraft's Block: its properties, default state, item and collision.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    private final List<class_2769<?>> properties;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        this(settings, List.of());
    }

    protected class_2248(class_4970.class_2251 settings, List<class_2769<?>> properties) {
        super(settings);
        this.properties = properties;
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        properties.forEach(p -> values.put(p, p.values().get(0)));
        this.defaultState = new class_2680(this, values);
    }

    public final class_2680 method_9564() { return defaultState; }

    protected final void method_9590(class_2680 state) { this.defaultState = state; }

    public List<class_2769<?>> getProperties() { return properties; }

    /** The block item registered for this block, if any. */
    @Override
    public class_1792 method_8389() { return class_1792.field_8003.get(this); }

    /** A full cube, or nothing for a block without collision. */
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos) {
        return new class_265(settings.collidable ? new class_238(0, 0, 0, 1, 1, 1) : null);
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) { return true; }

    @Override
    public String toString() { return "Block{" + class_7923.field_41175.method_10221(this) + "}"; }
}
