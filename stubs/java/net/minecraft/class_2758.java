// Stand-in for Minecraft's IntProperty.
package net.minecraft;

import java.util.List;
import java.util.stream.IntStream;

public class class_2758 extends class_2769<Integer> {
    private final List<Integer> values;

    public class_2758(String name, int min, int max) {
        super(name);
        // Bounds are not checked here; the game rejects a negative min or a max not above min.
        this.values = IntStream.rangeClosed(min, max).boxed().toList();
    }

    @Override
    public List<Integer> values() { return values; }
}
