/*
 * Client-side senders for the idiot controls. Each method builds a fresh buffer, writes the
 * idiot's entity id with method_10804 first, appends any extra field, and sends it on a channel
 * that ServerPackets listens on. The path strings repeat those in ServerPackets and must stay
 * identical. Field order must match the order in which the server reads.
 */
package net.talvolix.bitsnbobs.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class NetworkHelper {

    // Custom Idiots
    public static final class_2960 IDIOT_DATA = new class_2960("bitsnbobs", "idiot_data");
    public static final class_2960 IDIOT_NAME = new class_2960("bitsnbobs", "idiot_name");
    public static final class_2960 IDIOT_NAME_VISIBLE = new class_2960("bitsnbobs", "idiot_name_visible");
    public static final class_2960 IDIOT_FREE_WILL = new class_2960("bitsnbobs", "idiot_free_will");
    public static final class_2960 IDIOT_MENU = new class_2960("bitsnbobs", "idiot_menu");
    public static final class_2960 IDIOT_TP = new class_2960("bitsnbobs", "idiot_tp");
    public static final class_2960 IDIOT_DANCE = new class_2960("bitsnbobs", "idiot_dance");
    public static final class_2960 IDIOT_BPM = new class_2960("bitsnbobs", "idiot_bpm");

    /**
     * dataType 0 makes the server cycle the idiot type; any other byte cycles its profession.
     */
    public static void cycleIdiotData(int idiotId, byte dataType) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(idiotId);
        buf.writeByte(dataType);
        ClientPlayNetworking.send(IDIOT_DATA, buf);
    }

    public static void setCustomName(int idiotId, String name) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(idiotId);
        buf.method_10814(name);
        ClientPlayNetworking.send(IDIOT_NAME, buf);
    }

    public static void toggleNameVisibility(int idiotId) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(idiotId);
        ClientPlayNetworking.send(IDIOT_NAME_VISIBLE, buf);
    }

    public static void toggleFreeWill(int idiotId) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(idiotId);
        ClientPlayNetworking.send(IDIOT_FREE_WILL, buf);
    }

    /**
     * Sent on IDIOT_MENU; the server handles it by clearing the entity's isInMenu flag.
     */
    public static void setIdiotFree(int idiotId) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(idiotId);
        ClientPlayNetworking.send(IDIOT_MENU, buf);
    }

    /**
     * type is passed through to IdiotEntity.doTeleport together with the sending player.
     */
    public static void teleportIdiot(int idiotId, byte type) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(idiotId);
        buf.writeByte(type);
        ClientPlayNetworking.send(IDIOT_TP, buf);
    }

    /**
     * Two method_10804 writes, id then bpm, matched by two method_10816 reads in the IDIOT_BPM
     * receiver.
     */
    public static void setDanceBPM(int idiotId, int bpm) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(idiotId);
        buf.method_10804(bpm);
        ClientPlayNetworking.send(IDIOT_BPM, buf);
    }
}
