// Stand-in for Minecraft's JukeboxBlock: has_record tells whether a record plays.
package net.minecraft;

import java.util.List;

public class class_2387 extends class_2248 {
    public static final class_2746 field_11180 = new class_2746("has_record");

    public class_2387(class_4970.class_2251 settings) {
        super(settings, List.of(field_11180));
        method_9590(method_9564().method_11657(field_11180, false));
    }
}
