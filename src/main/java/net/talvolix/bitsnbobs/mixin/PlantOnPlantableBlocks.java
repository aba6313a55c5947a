/*
 * Widens the mayPlaceOn check of class_2311 and class_2261 so that blocks in
 * ModTags.PLANTABLE_BLOCKS accept these plants. It never denies a placement the original allowed.
 */
package net.talvolix.bitsnbobs.mixin;

import net.talvolix.bitsnbobs.tags.ModTags;
import net.minecraft.class_1922;
import net.minecraft.class_2261;
import net.minecraft.class_2311;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin({class_2311.class, class_2261.class})
public class PlantOnPlantableBlocks {
    @Inject(at = @At("TAIL"), method = "mayPlaceOn", cancellable = true)
    private void canPlantOnPlantableBlocks(class_2680 state, class_1922 level, class_2338 pos, CallbackInfoReturnable<Boolean> cir)
    {
        boolean canPlant = false;
        if (state.method_26164(ModTags.PLANTABLE_BLOCKS)) {
            // A tagged slab qualifies unless its field_11501 property equals
            // class_2771.field_12681; a tagged block that is not a slab always qualifies.
            if (state.method_26164(ModTags.SLABS)) {
                class_2771 slabType = state.method_11654(class_2482.field_11501);
                if (slabType != class_2771.field_12681) {
                    canPlant = true;
                }
            } else {
                canPlant = true;
            }
        }
        // ORing keeps any original true, so a plantable slab of type field_12681 leaves the
        // original answer as it was.
        cir.setReturnValue(cir.getReturnValue() || canPlant);
    }
}
