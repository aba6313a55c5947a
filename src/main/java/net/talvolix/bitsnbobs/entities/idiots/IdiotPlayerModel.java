/*
 * Poses a player-shaped model on each call from walk input and IdiotEntity state, then hands the
 * base parts to the sleeve, pants, jacket and field_3394 overlays. method_2819 first sets head
 * angles and leg swing. For IdiotEntity it then eases a nod or shake whose progress is stored on
 * the entity, undoes any pose whose state just ended via resetPose, and applies the sitting, lying
 * and bop or dance blocks in that order, each later block overwriting values set by earlier ones.
 * Leg angles saved early in the call are reused by the bop block later in the same call.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_3532;
import net.minecraft.class_3882;
import net.minecraft.class_3884;
import net.minecraft.class_4050;
import net.minecraft.class_572;
import net.minecraft.class_630;

/**
 * Client-only player-shaped model for IdiotEntity. The renderer holds one instance per model type,
 * so the pose flags below carry over between frames and between every entity drawn with that
 * instance. The nod and shake easing is kept on each IdiotEntity.
 */
@Environment(value=EnvType.CLIENT)
public class IdiotPlayerModel<T extends class_1309>
extends class_572<T>
implements class_3882,
class_3884 {                     
    private final List<class_630> parts;
    public final class_630 root;
    public final class_630 head;
    public final class_630 leftSleeve;
    public final class_630 rightSleeve;
    public final class_630 leftPants;
    public final class_630 rightPants;
    public final class_630 jacket;
    private final boolean slim;

    /**
     * Each flag is set while its pose is applied. On the first call after the entity leaves that
     * state, the flag triggers resetPose and clears itself; without this, part positions moved by
     * the pose would stay moved, because the walking code only rewrites angles.
     */
    private boolean wasBopping = false;
    private boolean wasDancing = false;
    private boolean wasSitting = false;
    private boolean wasSleeping = false;

    float rootY = 0F;
    /**
     * Leg swing from the top of method_2819, kept so the bop block can put the walking swing back
     * on the legs when method_5765 is false.
     */
    float rightLegXRot = 0F;
    float leftLegXRot = 0F;

    /**
     * root must have children named head, left_sleeve, right_sleeve, left_pants, right_pants and
     * jacket; each is fetched once here with method_32086 and held for the model's life.
     */
    public IdiotPlayerModel(class_630 root, boolean hasSlimArm) {
        super(root, class_1921::method_23580);
        slim = hasSlimArm;
        this.root = root;
        head = root.method_32086("head");
        leftSleeve = root.method_32086("left_sleeve");
        rightSleeve = root.method_32086("right_sleeve");
        leftPants = root.method_32086("left_pants");
        rightPants = root.method_32086("right_pants");
        jacket = root.method_32086("jacket");
        parts = root.method_32088().filter(part -> !part.method_32087()).collect(ImmutableList.toImmutableList());
    }

    /**
     * Appends the five overlay parts after the parts returned by super, so any caller iterating
     * this sequence also reaches the sleeves, pants and jacket.
     */
    protected Iterable<class_630> method_22948() {
        return Iterables.concat(super.method_22948(), ImmutableList.of(this.leftPants, this.rightPants, this.leftSleeve, this.rightSleeve, this.jacket));
    }

    /**
     * Linear blend where amount 0 gives from and 1 gives to. Called once per frame with a fixed
     * amount, it moves a value that fraction of the remaining gap each time: lerp(1, 0, 0.15) =
     * 0.85, then 0.7225 on the next call, approaching the target without landing on it exactly.
     */
    private float lerp(float from, float to, float amount) {
        return from + amount * (to - from);
    }

    public void method_2819(T livingEntity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        boolean bobHead = false;

        // Head angles arrive in degrees and are converted to radians here; the nod, shake, bop and
        // dance code further down may overwrite field_3654 and field_3675.
        this.head.field_3675 = netHeadYaw * ((float)Math.PI / 180);
        this.head.field_3654 = headPitch * ((float)Math.PI / 180);


        // Standing Vertical Head rot
        if (bobHead) {
            this.head.field_3674 = 0.3F * class_3532.method_15374(0.45F * ageInTicks);
            this.head.field_3654 = 0.4F;
        } else {
            this.head.field_3674 = 0;
        }

        // Both legs use the same amplitude, 1.4 * 0.5 = 0.7 times limbSwingAmount, and the left
        // leg adds PI to the phase.
        this.field_3392.field_3654 = class_3532.method_15362(limbSwing * 0.6662f) * 1.4f * limbSwingAmount * 0.5f;
        this.rightLegXRot = this.field_3392.field_3654;
        this.field_3397.field_3654 = class_3532.method_15362(limbSwing * 0.6662f + (float)Math.PI) * 1.4f * limbSwingAmount * 0.5f;
        this.leftLegXRot = this.field_3397.field_3654;
        // Cleared on every call because the sitting pose sets field_3675 on the legs and would
        // otherwise keep it.
        this.field_3392.field_3675 = 0.0F;
        this.field_3397.field_3675 = 0.0F;
        // Everything below applies only to IdiotEntity; any other entity keeps just the head
        // angles and leg swing set above.
        if (livingEntity instanceof IdiotEntity idiot) {
            if (idiot.isNoddingHead() || idiot.isShakingHead()) {

                // -999 marks a stored angle as unset. On the first nodding or shaking call it is
                // seeded from the head angle just computed, so the easing starts from where the
                // head already points instead of jumping.
                if (idiot.useHeadXRot == -999) {
                    idiot.useHeadXRot = this.head.field_3654;
                }
                if (idiot.useHeadYRot == -999) {
                    idiot.useHeadYRot = this.head.field_3675;
                }

                // Nodding eases the stored field_3654 angle a quarter of the way per call toward
                // the absolute value of 0.25 * method_15374(0.15 * useHeadTime); Math.abs keeps
                // that target at zero or above.
                if (idiot.isNoddingHead()) {
                    float endRot = Math.abs(0.25F * class_3532.method_15374(0.15F*idiot.useHeadTime));
                    idiot.useHeadXRot = this.lerp(idiot.useHeadXRot, endRot, 0.25F);
                }
    
                // Shaking eases field_3654 toward a fixed 0.25 and field_3675 toward a signed
                // target. If both states are reported at once, both blocks run and shaking has the
                // last word on field_3654.
                if (idiot.isShakingHead()) {
                    idiot.useHeadXRot = this.lerp(idiot.useHeadXRot, 0.25F, 0.15F);
                    float endRot = 0.35F * class_3532.method_15374(0.15F*idiot.useHeadTime);
                    idiot.useHeadYRot = this.lerp(idiot.useHeadYRot, endRot, 0.25F);
                }
    
                this.head.field_3654 = idiot.useHeadXRot;
                this.head.field_3675 = idiot.useHeadYRot;
                
                // While either state is active, useHeadTime advances once per call and
                // useHeadResetTime is held at 30, so the wind-down below counts only after both
                // states end.
                idiot.usingHead = true;
                idiot.useHeadTime += 1;
                idiot.useHeadResetTime = 30;
            } 
            
            
            // After nodding and shaking stop, both stored angles ease 15% toward zero per call for
            // 30 calls, e.g. an angle of 0.25 falls to about 0.25 * 0.85^30 ≈ 0.002 before the
            // reset below.
            if (idiot.usingHead && !idiot.isNoddingHead() && !idiot.isShakingHead()) {
                idiot.useHeadResetTime -= 1;
                idiot.useHeadXRot = this.lerp(idiot.useHeadXRot, 0F, 0.15F);
                idiot.useHeadYRot = this.lerp(idiot.useHeadYRot, 0F, 0.15F);
                this.head.field_3654 = idiot.useHeadXRot;
                this.head.field_3675 = idiot.useHeadYRot;
            }
            // At zero the stored angles return to the -999 marker and useHeadTime to 0, so the
            // next nod or shake re-seeds from the live head angle. This block also runs on every
            // later idle call, since the counter stays at or below zero.
            if (idiot.useHeadResetTime <= 0) {
                idiot.usingHead = false;
                idiot.useHeadTime = 0;
                idiot.useHeadXRot = -999;
                idiot.useHeadYRot = -999;
            }

            // These resets run before the pose blocks, so a reset never wipes a pose that a
            // still-active state sets later in the same call.
            if (this.wasSitting && !idiot.method_5765()) {
                this.resetPose();
                this.wasSitting = false;
            }
            if (this.wasSleeping && !idiot.isFakeSleeping()) {
                
                idiot.method_18380(class_4050.field_18076);
                this.resetPose();
                this.wasSleeping = false;
            }
            if (this.wasBopping && !idiot.isBopping()) {
                this.resetPose();
                this.wasBopping = false;
            }
            if (this.wasDancing && !idiot.isDancing()) {
                this.resetPose();
                this.wasDancing = false;
            }
            // While method_5765 is true, parts move to fixed heights (body and head 8, arms 10,
            // legs 19), or lower for method_6109 entities (3.5, 5, 7, 15). The legs are set to
            // -1.5 on field_3654 and spread ±0.2 on field_3675, replacing the walking swing.
            if (idiot.method_5765()) {

                float originalHeadPosY = 8.0F;
                float originalBodyPosY = 8.0F;

                float originalArmsPosY = 10.0F;

                float originalLegsPosY = 19.0F;

                this.field_3391.field_3656 = originalBodyPosY;
                this.head.field_3656 = originalHeadPosY;

                this.field_27433.field_3656 = originalArmsPosY;
                this.field_3401.field_3656 = originalArmsPosY;
                this.field_3397.field_3656 = originalLegsPosY;
                this.field_3392.field_3656 = originalLegsPosY;
                
                // baby
                if (idiot.method_6109()) {
                        originalHeadPosY = 3.5F;
                        originalBodyPosY = 5.0F;
                        originalArmsPosY = 7.0F;
                        originalLegsPosY = 15.0F;

                        this.head.field_3656 = originalHeadPosY;
                        this.field_3391.field_3656 = originalBodyPosY;

                        this.field_27433.field_3656 = originalArmsPosY;
                        this.field_3401.field_3656 = originalArmsPosY;
                        this.field_3397.field_3656 = originalLegsPosY;
                        this.field_3392.field_3656 = originalLegsPosY;
                        
                }

                

                this.field_3401.field_3674 = 0.1F;
                this.field_27433.field_3674 = -0.1F;
                this.field_3392.field_3654 = -1.5F;
                this.field_3397.field_3654 = -1.5F;
                this.field_3392.field_3675 = 0.2F;
                this.field_3397.field_3675 = -0.2F;
                this.wasSitting = true;
            }
            // All six parts move to height 22 (head 16 for method_6109 entities), arms shift -2
            // and legs -11 on field_3655, and every part turns -PI/2 on field_3654. Running after
            // the sitting block, it overrides those values when both states hold.
            if (idiot.isFakeSleeping()) {
                float xRot = (float)(-Math.PI / 2);
                this.field_3391.field_3656 = 22.0F;
                this.head.field_3656 = 22.0F;
                this.field_3401.field_3656 = 22.0F;
                this.field_27433.field_3656 = 22.0F;
                this.field_3397.field_3656 = 22.0F;
                this.field_3392.field_3656 = 22.0F;
                if (idiot.method_6109()) {
                    this.head.field_3656 = 16.0F;
                }
                this.field_27433.field_3655 = -2.0F;
                this.field_3401.field_3655 = -2.0F;
                this.field_3397.field_3655 = -11.0F;
                this.field_3392.field_3655 = -11.0F;
                this.field_3391.field_3654 = xRot;
                this.head.field_3654 = xRot;
                this.field_3401.field_3654 = xRot;
                this.field_27433.field_3654 = xRot;
                this.field_3397.field_3654 = xRot;
                this.field_3392.field_3654 = xRot;
                this.field_3401.field_3674 = 0.1F;
                this.field_27433.field_3674 = -0.1F;
                this.wasSleeping = true;
            }
            // Bopping and dancing are skipped while isFakeSleeping or method_6113 is true, so the
            // lying pose is not overwritten.
            if (!idiot.isFakeSleeping() && !idiot.method_6113()) {
                float bpm = idiot.getDanceBPM();
                // Beats per minute become the rate fed to method_15374, e.g. 120 bpm gives PI *
                // 120 / 600 ≈ 0.628 per unit of ageInTicks.
                float speed = (float) ((Math.PI * bpm) / 600F);

                // Slower dancing late in the day
                if (idiot.method_37908().method_8532() % 24000L >= 18000L) {
                    speed = speed / 2.0F;
                }
                // When both bopping and dancing are reported, bopping wins, because the dance
                // block sits in the else branch.
                if (idiot.isBopping()) {
                    this.wasBopping = true;

                    // When method_5765 is true, the base heights match the sitting block, so the
                    // bop happens around the seated pose; standing bases are 0, 0, 2 and 12.
                    float originalHeadPosY = 0.0F;
                    float originalBodyPosY = 0.0F;

                    float originalArmsPosY = 2.0F;
                    float originalLegsPosY = 12.0F;

                    if (idiot.method_5765()) {
                        originalHeadPosY = 8.0F;
                        originalBodyPosY = 8.0F;

                        originalArmsPosY = 10.0F;
                        originalLegsPosY = 19.0F;

                        if (idiot.method_6109()) {
                            originalHeadPosY = 3.5F;
                            originalBodyPosY = 5.0F;
                            originalArmsPosY = 8.0F;
                            originalLegsPosY = 15.0F;
                        }
                    }

                    float originalArmsRotX = 0.0F;
                    float originalArmsRotY = 0.0F;
                    float originalArmsRotZ = 0.0F;

                    // lift is 0.2 times method_15374 of the beat phase. Body, head and legs move
                    // by all of it and the arms by half, e.g. lift 0.2 lowers a standing body from
                    // 0 to -0.2 and the arms from 2 to 1.9.
                    float lift = 0.2F * class_3532.method_15374(speed * ageInTicks);

                    // Body Position Y - y     --- Head Position Y - y     
                    this.field_3391.field_3656 = originalBodyPosY - lift;
                    this.head.field_3656 = originalHeadPosY - lift;

                    this.field_27433.field_3656 = originalArmsPosY - lift/2;
                    this.field_3401.field_3656 = originalArmsPosY - lift/2;
                    this.field_3397.field_3656 = originalLegsPosY - lift;
                    this.field_3392.field_3656 = originalLegsPosY - lift;



                    // Body Sway Forward  --- Body Sway Side to Side
                    this.field_3391.field_3654 = 0.01F * class_3532.method_15374(speed * ageInTicks);
                    this.field_3391.field_3674 = 0.025F * class_3532.method_15374(speed/2 * ageInTicks);

                    // The two legs get the same amplitude with arguments of opposite sign.
                    this.field_3397.field_3674 = 0.04F * class_3532.method_15374(-(speed/2) * ageInTicks);
                    this.field_3392.field_3674 = 0.04F * class_3532.method_15374((speed/2) * ageInTicks);

                    
                    

                    // Seated legs keep the fixed angles from the sitting block; otherwise the
                    // walking swing saved at the top goes back on field_3654.
                    if (!idiot.method_5765()) {
                        this.field_3392.field_3654 = this.rightLegXRot;
                        this.field_3397.field_3654 = this.leftLegXRot;
                    }
                    
                    // Head Bop / Stance
                    this.head.field_3655 = 0.6F * class_3532.method_15374(speed * ageInTicks);
                    // The bop's own head motion on field_3654 is skipped while usingHead is set,
                    // so the eased nod or shake angle written above stays in charge.
                    if (!idiot.usingHead) {
                        this.head.field_3654 = 0.05F + (0.05F *class_3532.method_15374(speed * ageInTicks));
                    }
                    this.head.field_3674 = 0.025F * class_3532.method_15374(-(speed/2) * ageInTicks);

                    // Both arms share the same field_3654 motion, while their field_3675 and
                    // field_3674 use arguments of opposite sign for left and right.
                    this.field_27433.field_3654 = originalArmsRotX + 0.05F * class_3532.method_15374(-speed * ageInTicks);
                    this.field_3401.field_3654 = originalArmsRotX + 0.05F *class_3532.method_15374(-speed * ageInTicks);

                    this.field_27433.field_3675 = originalArmsRotY + 0.1F * class_3532.method_15374(speed/2 * ageInTicks);
                    this.field_3401.field_3675 = originalArmsRotY +0.1F * class_3532.method_15374(-(speed/2) * ageInTicks);

                    this.field_27433.field_3674 = originalArmsRotZ + 0.1F * class_3532.method_15374(speed/2 * ageInTicks);
                    this.field_3401.field_3674 = originalArmsRotZ + 0.1F * class_3532.method_15374(-(speed/2) * ageInTicks);
                } else if (idiot.isDancing()) {
                    // A larger version of the bop: lift is 0.5 instead of 0.2, and body and head
                    // rise by lift while arms and legs drop. Only the leg base height follows
                    // method_5765; body, head and arm bases stay at 0 and 2.
                    this.wasDancing = true;

                    float originalLegsPosY = 12.0F;

                    if (idiot.method_5765()) {
                        originalLegsPosY = 19.0F;
                    }

                    float originalArmsRotX = 0.0F;
                    float originalArmsRotY = 0.0F;
                    float originalArmsRotZ = 0.0F;

                    float lift = 0.5F * class_3532.method_15374(speed * ageInTicks);

                    this.field_3391.field_3656 = 0.0F + lift;
                    this.head.field_3656 = 0.0F + lift;

                    this.field_27433.field_3656 = 2.0F - lift/2;
                    this.field_3401.field_3656 = 2.0F - lift/2;
                    this.field_3397.field_3656 = originalLegsPosY - lift;
                    this.field_3392.field_3656 = originalLegsPosY - lift;
                    

                    // Body Sway Forward
                    this.field_3391.field_3654 = 0.05F * class_3532.method_15374(speed * ageInTicks);
                    this.field_3391.field_3674 = 0.05F * class_3532.method_15374(speed/2 * ageInTicks);

                    this.field_3397.field_3674 = 0.08F * class_3532.method_15374(-(speed/2) * ageInTicks);
                    this.field_3392.field_3674 = 0.09F * class_3532.method_15374((speed/2) * ageInTicks);

                        // Head Bop
                        this.head.field_3655 = 1.1F * class_3532.method_15374(speed * ageInTicks);
                        // As in the bop, usingHead keeps the nod or shake in charge of field_3654.
                        if (!idiot.usingHead) {
                            this.head.field_3654 = 0.1F +(0.1F * class_3532.method_15374(speed * ageInTicks));
                        }
                        this.head.field_3674 = 0.075F * class_3532.method_15374(-(speed/2) * ageInTicks);
                    
                    this.field_27433.field_3654 = originalArmsRotX + 0.175F * class_3532.method_15374(-speed * ageInTicks);
                    this.field_3401.field_3654 = originalArmsRotX + 0.175F *class_3532.method_15374(-speed * ageInTicks);

                    this.field_27433.field_3675 = originalArmsRotY + 0.1F * class_3532.method_15374(speed/2 * ageInTicks);
                    this.field_3401.field_3675 = originalArmsRotY +0.1F * class_3532.method_15374(-(speed/2) * ageInTicks);

                    this.field_27433.field_3674 = originalArmsRotZ + 0.1F * class_3532.method_15374(speed/2 * ageInTicks);
                    this.field_3401.field_3674 = originalArmsRotZ + 0.1F * class_3532.method_15374(-(speed/2) * ageInTicks);
                }
            }
        }
        // Runs after every pose block, so method_17138 receives each base part, and the head for
        // field_3394, with all of this call's changes applied.
        this.leftPants.method_17138(this.field_3397);
        this.rightPants.method_17138(this.field_3392);
        this.leftSleeve.method_17138(this.field_27433);
        this.rightSleeve.method_17138(this.field_3401);
        this.jacket.method_17138(this.field_3391);
        this.field_3394.method_17138(this.head);
        this.jacket.field_37938 = 1.01f;
        this.jacket.field_37939 = 1.01f;
        this.jacket.field_37940 = 1.01f;
    }

    /**
     * Calls method_41923 on every part reachable through root.method_32088(), then zeroes rootY
     * and the root's field_3654. It is reached only when a sitting, lying, bop or dance state
     * ends.
     */
    private void resetPose() {
        this.root.method_32088().forEach(class_630::method_41923);
        this.rootY = 0F;
        this.root.field_3654 = 0F;
        
    }

    public class_630 method_2838() {
        return this.head;
    }

    @Override
    public void method_2805(boolean visible) {
        super.method_2805(visible);
        this.leftSleeve.field_3665 = visible;
        this.rightSleeve.field_3665 = visible;
        this.leftPants.field_3665 = visible;
        this.rightPants.field_3665 = visible;
        this.jacket.field_3665 = visible;
    }

    @Override
    public void method_17150(boolean visible) {
        this.head.field_3665 = visible;
        this.field_3394.field_3665 = visible;
    }
}
