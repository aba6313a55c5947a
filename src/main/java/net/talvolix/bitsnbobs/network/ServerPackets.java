/*
 * Server receivers for the idiot packets sent by NetworkHelper. Every handler resolves the first
 * method_10816 int to an entity in the sending player's world, casts it to IdiotEntity and reads
 * any remaining fields. It then queues the change with server.execute so the change runs on the
 * server thread. A missing entity makes the queued task return without effect. SET_FOG only names
 * the set_fog channel that ClientPackets listens on.
 */
package net.talvolix.bitsnbobs.network;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.talvolix.bitsnbobs.entities.idiots.IdiotEntity;
import net.minecraft.class_2561;
import net.minecraft.class_2960;

public class ServerPackets {

    // Idiot
    public static final class_2960 IDIOT_DATA = new class_2960("bitsnbobs", "idiot_data");
    public static final class_2960 IDIOT_NAME = new class_2960("bitsnbobs", "idiot_name");
    public static final class_2960 IDIOT_NAME_VISIBLE = new class_2960("bitsnbobs", "idiot_name_visible");
    public static final class_2960 IDIOT_FREE_WILL = new class_2960("bitsnbobs", "idiot_free_will");
    public static final class_2960 IDIOT_MENU = new class_2960("bitsnbobs", "idiot_menu");
    public static final class_2960 IDIOT_TP = new class_2960("bitsnbobs", "idiot_tp");
    public static final class_2960 IDIOT_BPM = new class_2960("bitsnbobs", "idiot_bpm");

    // Fog
    public static final class_2960 SET_FOG = new class_2960("bitsnbobs", "set_fog");

    public static void register() {

        // The lookup and all buf reads happen before server.execute, since the buffer is only
        // valid during this handler; the queued task uses only the captured values.
        ServerPlayNetworking.registerGlobalReceiver(IDIOT_DATA, (server, player, handler, buf, responseSender) -> {
            IdiotEntity idiotEntity = (IdiotEntity) player.method_37908().method_8469(buf.method_10816());
            byte cycleType =  buf.readByte();
            server.execute(() -> {
                if (idiotEntity == null) return;
                // 0 cycles the idiot type; every other value, negatives included, cycles the
                // profession.
                if (cycleType == 0) idiotEntity.cycleIdiotType();
                else idiotEntity.cycleIdiotProfession();
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(IDIOT_NAME, (server, player, handler, buf, responseSender) -> {
            IdiotEntity idiotEntity = (IdiotEntity) player.method_37908().method_8469(buf.method_10816());
            // The name string follows the id in the payload, matching the write order of
            // setCustomName.
            String name = buf.method_19772();
            server.execute(() -> {
                if (idiotEntity == null) return;
                idiotEntity.method_5665(class_2561.method_43470(name));
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(IDIOT_NAME_VISIBLE, (server, player, handler, buf, responseSender) -> {
            IdiotEntity idiotEntity = (IdiotEntity) player.method_37908().method_8469(buf.method_10816());
            server.execute(() -> {
                if (idiotEntity == null) return;
                idiotEntity.toggleNameVisibility();
            });
        });

        // Like the name-visibility packet, the payload is only the id; what changes is decided by
        // toggleFreeWill.
        ServerPlayNetworking.registerGlobalReceiver(IDIOT_FREE_WILL, (server, player, handler, buf, responseSender) -> {
            IdiotEntity idiotEntity = (IdiotEntity) player.method_37908().method_8469(buf.method_10816());
            server.execute(() -> {
                if (idiotEntity == null) return;
                idiotEntity.toggleFreeWill();
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(IDIOT_MENU, (server, player, handler, buf, responseSender) -> {
            IdiotEntity idiotEntity = (IdiotEntity) player.method_37908().method_8469(buf.method_10816());
            server.execute(() -> {
                if (idiotEntity == null) return;
                // This packet only ever clears isInMenu; it carries no value, so it cannot set the
                // flag back.
                idiotEntity.isInMenu = false;
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(IDIOT_TP, (server, player, handler, buf, responseSender) -> {
            IdiotEntity idiotEntity = (IdiotEntity) player.method_37908().method_8469(buf.method_10816());
            byte type = buf.readByte();
            server.execute(() -> {
                if (idiotEntity == null) return;
                // Both the sending player and the received type byte go to doTeleport.
                idiotEntity.doTeleport(player, type);
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(IDIOT_BPM, (server, player, handler, buf, responseSender) -> {
            IdiotEntity idiotEntity = (IdiotEntity) player.method_37908().method_8469(buf.method_10816());
            // The second int after the id, matching NetworkHelper.setDanceBPM.
            int bpm = buf.method_10816();
            server.execute(() -> {
                if (idiotEntity == null) return;
                idiotEntity.setDanceBPM(bpm);
            });
        });


    }

}
