/*
 * While RealFog is enabled, makes class_5294.class_5297 report fog at every column and replaces
 * its fog colour with RealFog's colour. When RealFog is disabled, both methods keep their original
 * results.
 */
package net.talvolix.bitsnbobs.mixin;

import net.talvolix.bitsnbobs.realFog.RealFog;
import net.minecraft.class_243;
import net.minecraft.class_5294;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5294.class_5297.class)
public class OverworldEffectsMixin {
    @Inject(method = "isFoggyAt", at = @At("RETURN"), cancellable = true)
    public void fxnt$isFoggyAt(int x, int z, CallbackInfoReturnable<Boolean> cir) {
        if (RealFog.getRealFog())
            cir.setReturnValue(true);
    }

    @Inject(method = "getBrightnessDependentFogColor", at = @At("RETURN"), cancellable = true)
    public void fxnt$getBrightnessDependentFogColor(class_243 fogColor, float brightness, CallbackInfoReturnable<class_243> cir) {
        // The incoming fogColor and brightness are ignored, so the fog colour no longer varies
        // with brightness.
        if (RealFog.getRealFog()) {
            float[] color = RealFog.getFog();
            cir.setReturnValue(new class_243(color[0], color[1], color[2]));
        }
    }
}
