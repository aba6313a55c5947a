// Stand-in for Minecraft's EntitySpawnS2CPacket: what a client needs to make the entity.
package net.minecraft;

import java.util.UUID;

public class class_2604 implements class_2596<class_2602> {
    final int id;
    final UUID uuid;
    final class_243 pos;
    final float yaw;
    private final int entityData;

    public class_2604(class_1297 entity, int entityData) {
        this.id = entity.method_5628();
        this.uuid = entity.method_5667();
        this.pos = new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321());
        this.yaw = entity.method_36454();
        // Type, pitch, head yaw and velocity, which the game's packet carries, are not kept here.
        this.entityData = entityData;
    }

    public int method_11166() { return entityData; }
}
