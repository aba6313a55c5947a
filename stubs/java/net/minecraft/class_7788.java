// Stand-in for Minecraft's BlockLootTableGenerator: the loot table of each block.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_7788 {
    protected final Map<class_2960, class_52.class_53> field_40610 = new LinkedHashMap<>();

    public abstract void method_10379();

    /** The block drops itself. */
    public void method_46025(class_2248 block) { method_45988(block, method_45976(block)); }

    public void method_45988(class_2248 block, class_52.class_53 lootTable) {
        class_2960 id = class_7923.field_41175.method_10221(block);
        field_40610.put(new class_2960(id.method_12836(), "blocks/" + id.method_12832()), lootTable);
    }

    public class_52.class_53 method_45976(class_1935 drop) {
        // Puts no survives-explosion condition on the pool, unlike Minecraft's generator.
        return class_52.method_324().method_336(class_55.method_347().method_351(class_77.method_411(drop)));
    }

    /** One slab, two when the slab is double. */
    public class_52.class_53 method_45980(class_2248 slab) {
        // Also lacks Minecraft's explosion decay.
        return class_52.method_324().method_336(class_55.method_347().method_351(class_77.method_411(slab)
                .method_511(class_141.method_621(class_44.method_32448(2.0F))
                        .method_840(class_212.method_900(slab).method_22584(class_4559.class_4560.method_22523().method_22526(class_2482.field_11501, "double"))))));
    }
}
