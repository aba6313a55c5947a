/*
 * Draws villager type and profession textures over the entity's model as a render layer. Each call
 * reads the entity's villager data and looks up hat metadata for its type and its profession,
 * cached per key. It sets the model's head visibility from those two values, draws the type
 * texture and restores visibility. Then, unless the profession is class_3852.field_17051 or
 * method_6109 is true, it draws the profession texture and, for any profession but field_17062, a
 * level texture.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import java.io.IOException;
import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_156;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3300;
import net.minecraft.class_3532;
import net.minecraft.class_3850;
import net.minecraft.class_3851;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_3883;
import net.minecraft.class_3884;
import net.minecraft.class_3887;
import net.minecraft.class_3888;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_7922;
import net.minecraft.class_7923;
import net.minecraft.class_922;

@Environment(value=EnvType.CLIENT)
public class IdiotProfessionLayer<T extends class_1309, M extends class_583<T>> extends class_3887<T, M> {
    /**
     * Levels 1 to 5 map to these names. The lookup in method_4199 clamps the level into 1..size(),
     * so level 0 uses entry 1 and level 9 uses entry 5.
     */
    private static final Int2ObjectMap<class_2960> LEVEL_LOCATIONS = class_156.method_654(new Int2ObjectOpenHashMap<>(), levelToId -> {
        levelToId.put(1, new class_2960("stone"));
        levelToId.put(2, new class_2960("iron"));
        levelToId.put(3, new class_2960("gold"));
        levelToId.put(4, new class_2960("emerald"));
        levelToId.put(5, new class_2960("diamond"));
    });
    /**
     * Filled lazily by getHatData with one entry per type or profession; nothing in this class
     * removes entries.
     */
    private final Object2ObjectMap<class_3854, class_3888.class_3889> typeHatCache = new Object2ObjectOpenHashMap<>();
    private final Object2ObjectMap<class_3852, class_3888.class_3889> professionHatCache = new Object2ObjectOpenHashMap<>();
    private final class_3300 resourceManager;
    private final String path;

    public IdiotProfessionLayer(class_3883<T, M> renderer, class_3300 resourceManager, String path) {
        super(renderer);
        this.resourceManager = resourceManager;
        this.path = path;
    }

    public void method_4199(class_4587 poseStack, class_4597 buffer, int packedLight, T livingEntity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // The entity must implement class_3851, otherwise this cast throws ClassCastException.
        class_3850 villagerData = ((class_3851)livingEntity).method_7231();
        class_3854 villagerType = villagerData.method_16919();
        class_3852 villagerProfession = villagerData.method_16924();
        class_3888.class_3889 typeHat = this.getHatData(this.typeHatCache, "type", class_7923.field_41194, villagerType);
        class_3888.class_3889 professionHat = this.getHatData(this.professionHatCache, "profession", class_7923.field_41195, villagerProfession);
        // The parent's model must be an IdiotModel; IdiotRenderer keeps this layer only while its
        // villager model is active. In the visibility test on the next line, && binds tighter than
        // ||, so field_17160 alone shows the head, and field_17161 does so only when the type hat
        // is not field_17162.
        IdiotModel<T> idiotModel = (IdiotModel)this.method_17165();
        ((class_3884)this.method_17165()).method_17150(professionHat == class_3888.class_3889.field_17160 || professionHat == class_3888.class_3889.field_17161 && typeHat != class_3888.class_3889.field_17162);
        class_2960 typeLocation = this.getResourceLocation("type", class_7923.field_41194.method_10221(villagerType));
        method_23199(idiotModel, typeLocation, poseStack, buffer, packedLight, livingEntity, 1.0f, 1.0f, 1.0f);
        ((class_3884)this.method_17165()).method_17150(true);
        // Entities with profession field_17051, or with method_6109 true, stop after the type
        // texture.
        if (villagerProfession == class_3852.field_17051 || livingEntity.method_6109()) {
            return;
        }
        class_2960 professionLocation = this.getResourceLocation("profession", class_7923.field_41195.method_10221(villagerProfession));
        method_23199(idiotModel, professionLocation, poseStack, buffer, packedLight, livingEntity, 1.0f, 1.0f, 1.0f);
        if (villagerProfession != class_3852.field_17062) {
            class_2960 levelLocation = this.getResourceLocation("profession_level", LEVEL_LOCATIONS.get(class_3532.method_15340(villagerData.method_16925(), 1, LEVEL_LOCATIONS.size())));
            method_23199(idiotModel, levelLocation, poseStack, buffer, packedLight, livingEntity, 1.0f, 1.0f, 1.0f);
        }
    }

    /**
     * Keeps the namespace and rewrites the path: with path "villager", folder "type" and an id
     * path abc, the result is textures/entity/villager/type/abc.png in the same namespace.
     */
    private class_2960 getResourceLocation(String folder, class_2960 location) {
        return location.method_45134(string -> "textures/entity/" + this.path + "/" + folder + "/" + string + ".png");
    }

    /**
     * computeIfAbsent resolves each key once. The key's texture is fetched through the resource
     * manager, its class_3888.field_17158 metadata section is read and mapped by method_17167. A
     * missing resource, a missing section or an IOException all fall back to field_17160, and that
     * fallback is cached as well.
     */
    public <K> class_3888.class_3889 getHatData(Object2ObjectMap<K, class_3888.class_3889> cache, String folder, class_7922<K> registry, K key) {
        return cache.computeIfAbsent(key, obj -> this.resourceManager.method_14486(this.getResourceLocation(folder, registry.method_10221(key))).flatMap(res -> {
            try {
                return res.method_14481().method_43041(class_3888.field_17158).map(class_3888::method_17167);
            }
            catch (IOException exception) {
                return Optional.empty();
            }
        }).orElse(class_3888.class_3889.field_17160));
    }

    protected static <T extends IdiotEntity> void renderColoredCutoutModel(IdiotModel<T> model, class_2960 textureLocation, class_4587 poseStack, class_4597 buffer, int packedLight, IdiotEntity entity, float red, float green, float blue) {
        class_4588 vertexConsumer = buffer.getBuffer(class_1921.method_23578(textureLocation));
        model.method_2828(poseStack, vertexConsumer, packedLight, class_922.method_23622(entity, 0.0f), red, green, blue, 1.0f);
    }
}
