// Stand-in for Minecraft's BlockState: a block with one value per property.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return property.values().stream().filter(value::equals).findFirst().orElseThrow();
    }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        Map<class_2769<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        // Any value is stored here, even one the property does not list; the game throws for such
        // a value.
        changed.put(property, value);
        // A new state is made each time here, so states match only by equals; the game returns one
        // shared state per combination.
        return new class_2680(block, changed);
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return class_6862.blockIds(tag.comp_327()).contains(class_7923.field_41175.method_10221(block));
    }

    public boolean method_27852(class_2248 other) { return block == other; }

    public class_265 method_26220(class_1922 world, class_2338 pos) { return block.method_9549(this, world, pos); }

    @Override
    public boolean equals(Object o) { return o instanceof class_2680 s && s.block == block && s.values.equals(values); }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public String toString() {
        String props = values.entrySet().stream().map(e -> e.getKey().method_11899() + "=" + ((class_2769) e.getKey()).method_11901(e.getValue())).collect(Collectors.joining(","));
        return class_7923.field_41175.method_10221(block) + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
