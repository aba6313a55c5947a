// Stand-in for Minecraft's BooleanProperty.
package net.minecraft;

import java.util.List;

/**
 * Lists true before false, so a stub block's default state sets it true.
 */
public class class_2746 extends class_2769<Boolean> {
    public class_2746(String name) {
        super(name);
    }

    @Override
    public List<Boolean> values() { return List.of(true, false); }
}
