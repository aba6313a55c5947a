/*
 * Renders IdiotEntity with one of three models chosen per entity from getModelType: 1 picks
 * playerModel, 2 picks slimPlayerModel, and any other value picks the villager model. Layers are
 * cleared at the start of every render and re-added only for the villager model, so the player
 * models draw without the profession and class_4004 layers. The texture and the scale also follow
 * the model type.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4004;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;

@Environment(value=EnvType.CLIENT)
public class IdiotRenderer
        extends class_927<IdiotEntity, class_583<IdiotEntity>> {
    private static final 
    class_2960 VILLAGER_BASE_SKIN = new class_2960("textures/entity/villager/villager.png");
    private final IdiotModel<IdiotEntity> villagerModel;
    private final IdiotPlayerModel<IdiotEntity> playerModel;
    private final IdiotPlayerModel<IdiotEntity> slimPlayerModel;
    private final class_5617.class_5618 context;

    public IdiotRenderer(class_5617.class_5618 context) {
        // super receives its own IdiotModel instance, but method_4072 replaces field_4737 before
        // each draw.
        super(context, new IdiotModel<IdiotEntity>(context.method_32167(class_5602.field_27675)), 0.5f);
        this.context = context;
        this.villagerModel = new IdiotModel<IdiotEntity>(context.method_32167(class_5602.field_27675));
        this.playerModel = new IdiotPlayerModel<IdiotEntity>(context.method_32167(class_5602.field_27581), true);
        this.slimPlayerModel = new IdiotPlayerModel<IdiotEntity>(context.method_32167(class_5602.field_27577), false);
        this.method_4046(new IdiotProfessionLayer<>(this, context.method_32169(), "villager"));
        this.method_4046(new class_4004<>(this, context.method_43338()));
    }

    public void method_4072(IdiotEntity entity, float entityYaw, float partialTicks, class_4587 poseStack, class_4597 buffer, int packedLight) {
        // Layers added in the constructor and in earlier calls are dropped here; the default case
        // adds fresh ones, so with the villager model exactly these two layers are active.
        this.field_4738.clear();
        switch(entity.getModelType()) {
            
            case 1: {
                this.field_4737 = this.playerModel;
                break;
            }
            case 2: {
                this.field_4737 = this.slimPlayerModel;
                break;
            } 
            default: {
                this.field_4737 = this.villagerModel;
                this.method_4046(new IdiotProfessionLayer<>(this, context.method_32169(), "villager"));
                this.method_4046(new class_4004<>(this, context.method_43338()));
                break;
            }
        }
        super.method_4072(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    /**
     * A model type above 0 uses a texture named by the entity, e.g. getTexture() "abc" gives
     * bitsnbobs:textures/entity/idiot/abc.png; an empty name is first written back to the entity
     * as "steve". Zero or negative types use the villager skin.
     */
    public class_2960 method_3931(IdiotEntity entity) {
        if (entity.getModelType() > 0) {
            if ("".equals(entity.getTexture())) {
                entity.setTexture("steve");
            }
            return new class_2960("bitsnbobs", "textures/entity/idiot/" + entity.getTexture() + ".png");
        }

        return VILLAGER_BASE_SKIN;
    }

    protected void method_4042(IdiotEntity livingEntity, class_4587 poseStack, float partialTickTime) {
        // The base scale is 0.9375. method_6109 entities shrink to 0.46875 with the villager model
        // or 0.84375 with a player model, and field_4673 drops from 0.5 to 0.25.
        float scale = 0.9375f;
        if (livingEntity.method_6109()) {
            if (livingEntity.getModelType() == 0) {
                scale *= 0.5f;
            } else {
                scale *= 0.9f;
            }
            this.field_4673 = 0.25f;
        } else {
            this.field_4673 = 0.5f;
        }
        poseStack.method_22905(scale, scale, scale);
    }
}
