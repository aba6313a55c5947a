/*
 * Hands each light entry to a callback. buildRecipe turns an entry into a shapeless recipe of
 * glowstone dust plus that entry's own dye, so each colour needs its matching dye.
 */
package net.talvolix.bitsnbobs.blocks.lightBlocks;

import java.util.function.Consumer;

import net.minecraft.class_1769;
import net.minecraft.class_1802;
import net.minecraft.class_2444;
import net.minecraft.class_2446;
import net.minecraft.class_2450;
import net.minecraft.class_7800;

public class LightRecipe {
    public interface associationCallback {
        void associate(LightInfo info);
    }

    public void get(associationCallback callback) {
        LightBlocks.LIGHT_BLOCKS.forEach(callback::associate);
    }

    /** Shapeless: glowstone dust and the dye make the light block. */
    public static void buildRecipe(LightInfo info, Consumer<class_2444> exporter) {
        class_2450.method_10447(class_7800.field_40642, info.block())
                .method_10454(class_1802.field_8601)
                .method_10454(class_1769.method_7803(info.dye()))
                .method_33530(class_2446.method_32807(class_1802.field_8601), class_2446.method_10426(class_1802.field_8601))
                .method_10431(exporter);
    }
}
