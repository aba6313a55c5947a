/*
 * Hands each glass light entry to a callback. buildRecipe turns an entry into a shapeless recipe
 * whose ingredients go in as added, light block then glass, as DataGenerationTest expects for the
 * red one.
 */
package net.talvolix.bitsnbobs.blocks.glassLightBlocks;

import java.util.function.Consumer;

import net.minecraft.class_1802;
import net.minecraft.class_2444;
import net.minecraft.class_2446;
import net.minecraft.class_2450;
import net.minecraft.class_7800;

public class GlassLightRecipe {
    public interface associationCallback {
        void associate(GlassLightInfo info);
    }

    public void get(associationCallback callback) {
        GlassLightBlocks.GLASS_LIGHT_BLOCKS.forEach(callback::associate);
    }

    /** Shapeless: the light block and glass make the glass light block. */
    public static void buildRecipe(GlassLightInfo info, Consumer<class_2444> exporter) {
        class_2450.method_10447(class_7800.field_40642, info.block())
                .method_10454(info.lightBlock())
                .method_10454(class_1802.field_8280)
                .method_33530(class_2446.method_32807(info.lightBlock()), class_2446.method_10426(info.lightBlock()))
                .method_10431(exporter);
    }
}
