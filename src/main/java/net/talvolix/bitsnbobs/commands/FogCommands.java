/*
 * Adds a /fog command tree whose leaves each pack their arguments into a packet buffer and send it
 * on one fixed bitsnbobs channel to every player currently on the server. register hooks
 * registerFogCommands into Fabric's command registration event. registerFogCommands first numbers
 * the RealFog.RealFogType constants into bytes, so the type and fade-by-type branches can turn a
 * name into the byte they send. Each set or reset method writes its own payload layout, loops over
 * the player list and returns the player count as the command result. No fog state is kept here;
 * the server only relays the values it is given.
 */
package net.talvolix.bitsnbobs.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.talvolix.bitsnbobs.realFog.RealFog;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class FogCommands {
    /**
     * Channel identifiers, one per setting; each broadcast method below sends on exactly one of
     * them.
     */
    public static final class_2960 FOG_SET = new class_2960("bitsnbobs", "set_fog");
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
        // The dedicated flag is ignored, so the tree is registered whether or not the server is
        // dedicated.
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> registerFogCommands(dispatcher));
    }

    /**
     * Builds the whole /fog tree under one root literal; the fogTypes map is built first because
     * both buildFogTypeCommand and buildFogFadeTypeCommand need it while the tree is assembled.
     */
    public static void registerFogCommands(CommandDispatcher<class_2168> dispatcher) {

        // Fog type name -> index in declaration order, sent to clients as the type byte
        Map<String, Byte> fogTypes = new HashMap<>();
        byte i = 0;
        // values() returns constants in declaration order, so each stored byte equals that
        // constant's ordinal; for example, the third declared constant is stored as 2.
        List<RealFog.RealFogType> realFogTypes = List.of(RealFog.RealFogType.values());
        for (RealFog.RealFogType fogType : realFogTypes) {
            fogTypes.put(fogType.name(), i++);
        }

        // Every branch hangs under the single "fog" literal, so the requires check on the root
        // covers all subcommands; each executes lambda passes the source's method_9211() result on
        // as the MinecraftServer to broadcast to.
        dispatcher.register(class_2170.method_9247("fog")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("on")
                        .executes(ctx -> setFog(ctx.getSource().method_9211(), true)))
                .then(class_2170.method_9247("off")
                        .executes(ctx -> setFog(ctx.getSource().method_9211(), false)))
                .then(class_2170.method_9247("random")
                        .then(class_2170.method_9244("random", BoolArgumentType.bool())
                                .executes(ctx -> setFogRandom(ctx.getSource().method_9211(), BoolArgumentType.getBool(ctx, "random")))))
                .then(class_2170.method_9247("start")
                        .then(class_2170.method_9244("start", FloatArgumentType.floatArg())
                                .executes(ctx -> setFogStart(ctx.getSource().method_9211(), FloatArgumentType.getFloat(ctx, "start")))))
                .then(class_2170.method_9247("end")
                        .then(class_2170.method_9244("end", FloatArgumentType.floatArg())
                                .executes(ctx -> setFogEnd(ctx.getSource().method_9211(), FloatArgumentType.getFloat(ctx, "end")))))
                .then(class_2170.method_9247("shape")
                        .then(class_2170.method_9247("sphere")
								.executes(ctx -> setFogShape(ctx.getSource().method_9211(), (byte) 0)))
						.then(class_2170.method_9247("cylinder")
								.executes(ctx -> setFogShape(ctx.getSource().method_9211(), (byte) 1)))
						)
                .then(class_2170.method_9247("color")
                        .then(class_2170.method_9244("red", FloatArgumentType.floatArg(0.0f, 1.0f))
                                .then(class_2170.method_9244("green", FloatArgumentType.floatArg(0.0f, 1.0f))
                                        .then(class_2170.method_9244("blue", FloatArgumentType.floatArg(0.0f, 1.0f))
                                                .executes(ctx -> {
                                                    // Brigadier rejects values outside 0.0 to 1.0 before
                                                    // this lambda runs, because of the floatArg bounds;
                                                    // no other float argument in the tree has bounds.
                                                    float red = FloatArgumentType.getFloat(ctx, "red");
                                                    float green = FloatArgumentType.getFloat(ctx, "green");
                                                    float blue = FloatArgumentType.getFloat(ctx, "blue");
                                                    return setFogColor(ctx.getSource().method_9211(), red, green, blue);
                                                }))))
                        .then(class_2170.method_9247("reset")
                                .executes(ctx -> resetFogColor(ctx.getSource().method_9211()))))
                .then(class_2170.method_9247("density")
                        .then(class_2170.method_9244("density", FloatArgumentType.floatArg())
                                .executes(ctx -> setFogDensity(ctx.getSource().method_9211(), FloatArgumentType.getFloat(ctx, "density")))))
                .then(buildFogTypeCommand(fogTypes))
                .then(class_2170.method_9247("use_render_distance")
                        .then(class_2170.method_9244("use_render_distance", BoolArgumentType.bool())
                                .executes(ctx -> setFogUseRender(ctx.getSource().method_9211(), BoolArgumentType.getBool(ctx, "use_render_distance")))))
                .then(class_2170.method_9247("use_default_colors")
                        .then(class_2170.method_9244("use_default_colors", BoolArgumentType.bool())
                                .executes(ctx -> setFogUseColors(ctx.getSource().method_9211(), BoolArgumentType.getBool(ctx, "use_default_colors")))))
                .then(class_2170.method_9247("fade")
                        .then(class_2170.method_9244("to_start", FloatArgumentType.floatArg())
                                .then(class_2170.method_9244("to_end", FloatArgumentType.floatArg())
                                        .then(class_2170.method_9244("time", IntegerArgumentType.integer())
                                                .executes(ctx -> {
                                                    // None of these three arguments is bounded, so zero
                                                    // or negative values reach setFogFade unchanged.
                                                    float to_start = FloatArgumentType.getFloat(ctx, "to_start");
                                                    float to_end = FloatArgumentType.getFloat(ctx, "to_end");
                                                    int time = IntegerArgumentType.getInteger(ctx, "time");
                                                    return setFogFade(ctx.getSource().method_9211(), to_start, to_end, time);
                                                }
                                                )))))
                .then(buildFogFadeTypeCommand(fogTypes)));
    }

    /**
     * Adds one literal per fog type name under "type"; each lambda captures its own map entry, so
     * running that literal sends that entry's byte. HashMap iteration order only affects the order
     * the children are added, not the bytes sent.
     */
    private static LiteralArgumentBuilder<class_2168> buildFogTypeCommand(Map<String, Byte> fogTypes) {
        LiteralArgumentBuilder<class_2168> command = LiteralArgumentBuilder.literal("type");
        for (Map.Entry<String, Byte> fogType : fogTypes.entrySet()) {
            LiteralArgumentBuilder<class_2168> fogTypeCommand = class_2170.method_9247(fogType.getKey())
                    .executes(ctx -> setFogType(ctx.getSource().method_9211(), fogType.getValue()));
            command.then(fogTypeCommand);
        }
        return command;
    }

    /**
     * Builds a second "fade" literal for the same root as the numeric fade branch; Brigadier
     * merges same-named children, so /fog fade accepts either <to_start> <to_end> <time> or a type
     * name followed by <time>.
     */
    private static LiteralArgumentBuilder<class_2168> buildFogFadeTypeCommand(Map<String, Byte> fogTypes) {
        LiteralArgumentBuilder<class_2168> command = LiteralArgumentBuilder.literal("fade");
        for (Map.Entry<String, Byte> fogType : fogTypes.entrySet()) {
            LiteralArgumentBuilder<class_2168> fogTypeCommand = class_2170.method_9247(fogType.getKey());
            // Only the time node has executes, so a type name given without a time does not form a
            // runnable command.
            fogTypeCommand.then(class_2170.method_9244("time", IntegerArgumentType.integer())
                    .executes(ctx -> {
                        int time = IntegerArgumentType.getInteger(ctx, "time");
                        return setFogFadeType(ctx.getSource().method_9211(), fogType.getValue(), time);
                    }));
            command.then(fogTypeCommand);
        }
        return command;
    }

    /**
     * Pattern shared by every method below: one buffer is filled once and the same buffer object
     * is passed to send for each player. The list size is returned as the command result, so with
     * no players nothing is sent and the result is 0.
     */
    public static int setFog(MinecraftServer server, boolean on) {
        class_2540 buf = PacketByteBufs.create();
        // Single boolean payload: true from /fog on, false from /fog off.
        buf.writeBoolean(on);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_SET, buf);
        }
        // The list is read again here instead of counting inside the loop, so the result is the
        // list size at return time.
        return server.method_3760().method_14571().size();
    }

    public static int setFogStart(MinecraftServer server, float start) {
        class_2540 buf = PacketByteBufs.create();
        // The start distance is sent as given; nothing here compares it with the end distance.
        buf.writeFloat(start);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_START, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogEnd(MinecraftServer server, float end) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeFloat(end);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_END, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogRandom(MinecraftServer server, boolean random) {
        class_2540 buf = PacketByteBufs.create();
        // Single boolean payload taken directly from the command's random argument.
        buf.writeBoolean(random);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_RANDOM, buf);
        }
        return server.method_3760().method_14571().size();
    }

    /**
     * Payload is three floats in r, g, b order. Each comes from a command argument limited to 0.0
     * to 1.0, and a reader must take them in this same order.
     */
    public static int setFogColor(MinecraftServer server, float r, float g, float b) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeFloat(r);
        buf.writeFloat(g);
        buf.writeFloat(b);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_COLOR, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int resetFogColor(MinecraftServer server) {
        // The buffer stays empty: the FOG_COLOR_RESET channel itself is the whole message.
        class_2540 buf = PacketByteBufs.create();
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_COLOR_RESET, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogDensity(MinecraftServer server, float density) {
        class_2540 buf = PacketByteBufs.create();
        // Density is unbounded at the command level and is sent as one float.
        buf.writeFloat(density);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_DENSITY, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogShape(MinecraftServer server, byte shape) {
        class_2540 buf = PacketByteBufs.create();
        // The byte is 0 for the sphere literal and 1 for cylinder; a direct caller's byte is sent
        // without any check.
        buf.writeByte(shape);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_SHAPE, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogType(MinecraftServer server, byte type) {
        class_2540 buf = PacketByteBufs.create();
        // The byte comes from the fogTypes map, which makes it the ordinal of the named
        // RealFogType constant.
        buf.writeByte(type);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_TYPE, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogUseRender(MinecraftServer server, boolean useRender) {
        class_2540 buf = PacketByteBufs.create();
        // Single boolean payload from the use_render_distance argument.
        buf.writeBoolean(useRender);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_USE_RENDER, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogUseColors(MinecraftServer server, boolean useColors) {
        class_2540 buf = PacketByteBufs.create();
        // Single boolean payload from the use_default_colors argument.
        buf.writeBoolean(useColors);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_USE_COLOR, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogFade(MinecraftServer server, float to_start, float to_end, int time) {
        class_2540 buf = PacketByteBufs.create();
        // Layout is to_start, to_end, then time written by method_10804; for example, /fog fade 10
        // 50 100 writes 10.0f, 50.0f and then 100.
        buf.writeFloat(to_start);
        buf.writeFloat(to_end);
        buf.method_10804(time);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_FADE, buf);
        }
        return server.method_3760().method_14571().size();
    }

    public static int setFogFadeType(MinecraftServer server, byte type, int time) {
        class_2540 buf = PacketByteBufs.create();
        // Layout is the type byte first and then time via method_10804, the same order in which
        // the fade-by-type command passes them.
        buf.writeByte(type);
        buf.method_10804(time);
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, FOG_FADE_TYPE, buf);
        }
        return server.method_3760().method_14571().size();
    }
}
