/*
 * Defines the mod's block tag keys in the bitsnbobs namespace through of(). A key only names a
 * tag; which blocks belong to it is set by the tag data files that ModTagsTest checks.
 */
package net.talvolix.bitsnbobs.tags;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Block tags of the mod; their members are listed in data/bitsnbobs/tags/blocks/.
 */
public class ModTags {
    public static final class_6862<class_2248> PLANTABLE_BLOCKS = of("plantable_blocks");
    public static final class_6862<class_2248> SLABS = of("slabs");
    public static final class_6862<class_2248> SITTABLE_BLOCKS = of("sittable_blocks");
    public static final class_6862<class_2248> DANCEABLE_BLOCKS = of("danceable_blocks");
    public static final class_6862<class_2248> THEBAR_BLOCKS = of("thebar_blocks");

    private static class_6862<class_2248> of(String name) {
        return class_6862.method_40092(class_7924.field_41254, new class_2960("bitsnbobs", name));
    }
}
