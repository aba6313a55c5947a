/*
 * Registers the seat and idiot entity types in static fields as the class loads, and register()
 * then gives the idiot its default attributes; calling register() is what makes the class load.
 */
package net.talvolix.bitsnbobs.entities;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.talvolix.bitsnbobs.entities.idiots.IdiotEntity;
import net.talvolix.bitsnbobs.entities.idiots.IdiotSeat;
import net.minecraft.class_1299;
import net.minecraft.class_1297;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {
    public static final class_1299<IdiotSeat> IDIOT_SEAT = register("idiot_seat",
            class_1299.class_1300.<IdiotSeat>method_5903(IdiotSeat::new, class_1311.field_17715).method_17687(0.0f, 0.0f));
    public static final class_1299<IdiotEntity> IDIOT = register("idiot",
            class_1299.class_1300.<IdiotEntity>method_5903(IdiotEntity::new, class_1311.field_6294).method_17687(IdiotEntity.baseWidth, IdiotEntity.baseHeight));

    private static <T extends class_1297> class_1299<T> register(String name, class_1299.class_1300<T> builder) {
        // The type is built with the bare name, while its registry id adds the bitsnbobs
        // namespace.
        return class_2378.method_10230(class_7923.field_41177, new class_2960("bitsnbobs", name), builder.method_5905(name));
    }

    public static void register() {
        FabricDefaultAttributeRegistry.register(IDIOT, IdiotEntity.createAttributes());
    }
}
