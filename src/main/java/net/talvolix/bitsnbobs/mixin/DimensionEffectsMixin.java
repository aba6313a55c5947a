/*
 * While RealFog is on, tints the sunrise colour toward the RealFog colour. It hooks the return of
 * class_5294's getSunriseColor and swaps in a blended array.
 */
package net.talvolix.bitsnbobs.mixin;

import net.talvolix.bitsnbobs.realFog.RealFog;
import net.minecraft.class_5294;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5294.class)
public class DimensionEffectsMixin {
    @Shadow @Final private float[] field_24610;

    @Inject(method = "getSunriseColor", at = @At("RETURN"), cancellable = true)
    public void fxnt$getSunriseColor(float timeOfDay, float partialTicks, CallbackInfoReturnable<float[]> cir) {

        // When the original returns null, no blend happens and that null result is kept.
        if (RealFog.getRealFog() && cir.getReturnValue() != null) {
            float[] fogColor = RealFog.getFog();
            float[] sunriseColor = field_24610;

            float thickness = RealFog.getFogThickness();
            float baseFogInfluence = 0.2f;
            // Maps thickness 0..1 into 0.2..1, so some fog tint shows even at zero thickness;
            // thickness 0.5 gives 0.2 + 0.8 * 0.5 = 0.6.
            float effectiveThickness = baseFogInfluence + ((1.0f - baseFogInfluence) * thickness);

            // Linear blend per channel, written into the shadowed array itself: at 0.6, each
            // channel becomes 0.6 of the fog value plus 0.4 of the stored value.
            sunriseColor[0] = fogColor[0] * effectiveThickness + sunriseColor[0] * (1.0f - effectiveThickness);
            sunriseColor[1] = fogColor[1] * effectiveThickness + sunriseColor[1] * (1.0f - effectiveThickness);
            sunriseColor[2] = fogColor[2] * effectiveThickness + sunriseColor[2] * (1.0f - effectiveThickness);

            cir.setReturnValue(sunriseColor);
        }
    }
}
