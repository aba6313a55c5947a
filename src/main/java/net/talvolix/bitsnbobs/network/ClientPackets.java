/*
 * Registers client receivers that let the server drive the RealFog state. Each handler reads its
 * payload from buf at once, then hands the values to client.execute so the RealFog setter runs on
 * the client thread. The identifiers are the channel names, and the read order in each handler is
 * the payload layout a sender has to follow. register() must run before packets arrive on these
 * channels.
 */
package net.talvolix.bitsnbobs.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.talvolix.bitsnbobs.realFog.RealFog;
import net.minecraft.class_2960;

public class ClientPackets {
    // Fog
    public static final class_2960 FOG_SET = new class_2960("bitsnbobs", "set_fog");
    /**
     * Each path string must match the identifier the server sends on; the set_fog path of FOG_SET
     * equals ServerPackets.SET_FOG.
     */
    public static final class_2960 FOG_START = new class_2960("bitsnbobs", "set_fog_start");
    public static final class_2960 FOG_END = new class_2960("bitsnbobs", "set_fog_end");
    public static final class_2960 FOG_RANDOM = new class_2960("bitsnbobs", "set_fog_random");
    public static final class_2960 FOG_COLOR = new class_2960("bitsnbobs", "set_fog_color");
    public static final class_2960 FOG_COLOR_RESET = new class_2960("bitsnbobs", "reset_fog_color");
    public static final class_2960 FOG_DENSITY = new class_2960("bitsnbobs", "set_fog_density");
    public static final class_2960 FOG_SHAPE = new class_2960("bitsnbobs", "set_fog_shape");
    public static final class_2960 FOG_TYPE = new class_2960("bitsnbobs", "set_fog_type");
    public static final class_2960 FOG_USE_RENDER = new class_2960("bitsnbobs", "set_fog_use_render");
    public static final class_2960 FOG_USE_COLOR = new class_2960("bitsnbobs", "set_fog_use_color");
    public static final class_2960 FOG_FADE = new class_2960("bitsnbobs", "set_fog_fade");
    public static final class_2960 FOG_FADE_TYPE = new class_2960("bitsnbobs", "set_fog_fade_type");

    public static void register() {
        // Values are copied into locals before client.execute, because the deferred task runs
        // after this handler returns, when buf is no longer valid to read.
        ClientPlayNetworking.registerGlobalReceiver(FOG_SET, (client, handler, buf, responseSender) -> {
            boolean on = buf.readBoolean();
            client.execute(() -> RealFog.setFog(on));
        });

        // Start and end each carry a single float; any limits or units are left to RealFog.
        ClientPlayNetworking.registerGlobalReceiver(FOG_START, (client, handler, buf, responseSender) -> {
            float start = buf.readFloat();
            client.execute(() -> RealFog.setFogStart(start));
        });

        ClientPlayNetworking.registerGlobalReceiver(FOG_END, (client, handler, buf, responseSender) -> {
            float end = buf.readFloat();
            client.execute(() -> RealFog.setFogEnd(end));
        });

        ClientPlayNetworking.registerGlobalReceiver(FOG_RANDOM, (client, handler, buf, responseSender) -> {
            boolean random = buf.readBoolean();
            client.execute(() -> RealFog.setFogRandom(random));
        });

        // The payload is three floats read in r, g, b order; reordering these reads would swap the
        // colour channels.
        ClientPlayNetworking.registerGlobalReceiver(FOG_COLOR, (client, handler, buf, responseSender) -> {
            float r = buf.readFloat();
            float g = buf.readFloat();
            float b = buf.readFloat();
            client.execute(() -> RealFog.setFogColor(r, g, b));
        });


        // Carries no payload, so buf is never read and RealFog.resetFogColor is queued directly.
        ClientPlayNetworking.registerGlobalReceiver(FOG_COLOR_RESET, (client, handler, buf, responseSender) -> {
            client.execute(RealFog::resetFogColor);
        });


        ClientPlayNetworking.registerGlobalReceiver(FOG_DENSITY, (client, handler, buf, responseSender) -> {
            float density = buf.readFloat();
            client.execute(() -> RealFog.setFogDensity(density));
        });

        // Shape and type arrive as one byte each and are passed on unchanged, so RealFog decides
        // what each byte value selects.
        ClientPlayNetworking.registerGlobalReceiver(FOG_SHAPE, (client, handler, buf, responseSender) -> {
            byte shape = buf.readByte();
            client.execute(() -> RealFog.setFogShape(shape));
        });

        ClientPlayNetworking.registerGlobalReceiver(FOG_TYPE, (client, handler, buf, responseSender) -> {
            byte type =  buf.readByte();
            client.execute(() -> RealFog.setFogType(type));
        });

        // Each of these packets sets its flag outright to the received boolean rather than
        // flipping it.
        ClientPlayNetworking.registerGlobalReceiver(FOG_USE_RENDER, (client, handler, buf, responseSender) -> {
            boolean useRender =  buf.readBoolean();
            client.execute(() -> RealFog.setFogUseRender(useRender));
        });

        ClientPlayNetworking.registerGlobalReceiver(FOG_USE_COLOR, (client, handler, buf, responseSender) -> {
            boolean useColors =  buf.readBoolean();
            client.execute(() -> RealFog.setFogUseColors(useColors));
        });

        // Layout is the target start float, the target end float, then an int read with
        // method_10816. All three reach RealFog.setFogFade in one call.
        ClientPlayNetworking.registerGlobalReceiver(FOG_FADE, (client, handler, buf, responseSender) -> {
            float toStart = buf.readFloat();
            float toEnd = buf.readFloat();
            int time = buf.method_10816();
            client.execute(() -> RealFog.setFogFade(toStart, toEnd, time));
        });

        // Layout is a type byte followed by a method_10816 int, read in that order.
        ClientPlayNetworking.registerGlobalReceiver(FOG_FADE_TYPE, (client, handler, buf, responseSender) -> {
            byte type =  buf.readByte();
            int time = buf.method_10816();
            client.execute(() -> RealFog.setFogFadeType(type, time));
        });
    }
}
