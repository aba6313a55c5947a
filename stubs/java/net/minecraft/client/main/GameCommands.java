// Stand-in for the game's own commands that the host offers: /summon, /setblock, /time set, /tp and /data get entity.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2248;
import net.minecraft.class_2277;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2769;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

final class GameCommands {
    static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("summon").then(class_2170.method_9244("entity", StringArgumentType.greedyString()).executes(ctx -> {
            // Accepts no NBT, since anything after the position fails in parsePos, and mobs are
            // not initialized as Minecraft's /summon does when given no NBT.
            String[] parts = StringArgumentType.getString(ctx, "entity").split(" ", 2);
            class_1299<?> type = class_7923.field_41177.method_10223(new class_2960(parts[0]));
            class_1297 entity = type == null ? null : type.method_5883(ctx.getSource().method_9225());
            if (entity == null) throw new CommandSyntaxException("Unknown entity: " + parts[0]);
            class_243 pos = parts.length > 1 ? parsePos(parts[1], ctx.getSource()) : ctx.getSource().method_9222();
            entity.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, 0.0F, 0.0F);
            ctx.getSource().method_9225().method_8649(entity);
            ctx.getSource().method_9226(() -> class_2561.method_43470("Summoned new " + entity.method_5477().getString() + " #" + entity.method_5628()), true);
            return 1;
        })));
        dispatcher.register(class_2170.method_9247("setblock").then(class_2170.method_9244("args", StringArgumentType.greedyString()).executes(ctx -> {
            // Takes no replace, destroy or keep mode and no block-entity NBT, unlike Minecraft's
            // /setblock.
            String args = StringArgumentType.getString(ctx, "args");
            int split = nthSpace(args, 3);
            if (split < 0) throw new CommandSyntaxException("Expected <x> <y> <z> <block>");
            class_2338 pos = parseBlockPos(args.substring(0, split), ctx.getSource());
            class_2680 state = parseBlockState(args.substring(split + 1));
            ctx.getSource().method_9225().method_8652(pos, state, 3);
            ctx.getSource().method_9226(() -> class_2561.method_43470("Changed the block at " + pos + " to " + state), true);
            return 1;
        })));
        // Takes only a tick count, unlike Minecraft, which also takes day, noon, night, midnight
        // and unit suffixes, sets every world and returns the time of day.
        dispatcher.register(class_2170.method_9247("time").then(class_2170.method_9247("set").then(class_2170.method_9244("time", IntegerArgumentType.integer()).executes(ctx -> {
            int time = IntegerArgumentType.getInteger(ctx, "time");
            ctx.getSource().method_9225().method_29199(time);
            ctx.getSource().method_9226(() -> class_2561.method_43470("Set the time to " + time), true);
            return time;
        }))));
        dispatcher.register(class_2170.method_9247("tp").then(class_2170.method_9244("location", class_2277.method_9737()).executes(ctx -> {
            // Moves only the command's own entity to a position, whereas Minecraft's /tp also
            // takes targets, another entity as destination and a rotation.
            class_243 pos = class_2277.method_9736(ctx, "location");
            ctx.getSource().method_9228().method_5859(pos.field_1352, pos.field_1351, pos.field_1350);
            ctx.getSource().method_9226(() -> class_2561.method_43470("Teleported " + ctx.getSource().method_9228().method_5477().getString() + " to " + pos), true);
            return 1;
        })));
        dispatcher.register(class_2170.method_9247("data").then(class_2170.method_9247("get").then(class_2170.method_9247("entity")
                .then(class_2170.method_9244("target", class_2186.method_9309()).executes(ctx -> {
                    class_1297 entity = class_2186.method_9313(ctx, "target");
                    ctx.getSource().method_9226(() -> class_2561.method_43470(entity.method_5477().getString() + " has the following entity data: " + entity.method_5647(new class_2487())), false);
                    return 1;
                })))));
    }

    private static int nthSpace(String text, int n) {
        int index = -1;
        for (int i = 0; i < n; i++) if ((index = text.indexOf(' ', index + 1)) < 0) return -1;
        return index;
    }

    static class_243 parsePos(String text, class_2168 source) throws CommandSyntaxException {
        StringReader reader = new StringReader(text);
        class_243 pos = class_2277.method_9737().parse(reader).method_9302(source);
        if (reader.canRead()) throw new CommandSyntaxException("Trailing data after the position: " + reader.getRemaining());
        return pos;
    }

    static class_2338 parseBlockPos(String text, class_2168 source) throws CommandSyntaxException {
        class_243 pos = parsePos(text, source);
        return class_2338.method_49637(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    /** namespace:block, optionally with [property=value,...]. */
    static class_2680 parseBlockState(String text) throws CommandSyntaxException {
        int bracket = text.indexOf('[');
        String id = bracket < 0 ? text : text.substring(0, bracket);
        class_2248 block = class_7923.field_41175.method_10223(new class_2960(id));
        if (block == null) throw new CommandSyntaxException("Unknown block type '" + id + "'");
        class_2680 state = block.method_9564();
        if (bracket < 0) return state;
        if (!text.endsWith("]")) throw new CommandSyntaxException("Expected closing ] for block state properties");
        for (String pair : text.substring(bracket + 1, text.length() - 1).split(",")) {
            if (pair.isBlank()) continue;
            String[] kv = pair.split("=", 2);
            class_2769<?> property = block.getProperties().stream().filter(p -> p.method_11899().equals(kv[0].trim())).findFirst()
                    .orElseThrow(() -> new CommandSyntaxException("Block " + id + " does not have property '" + kv[0].trim() + "'"));
            state = with(state, property, kv.length > 1 ? kv[1].trim() : "");
        }
        return state;
    }

    private static <T extends Comparable<T>> class_2680 with(class_2680 state, class_2769<T> property, String value) throws CommandSyntaxException {
        T parsed = property.method_11900(value).orElseThrow(() -> new CommandSyntaxException("Block does not accept '" + value + "' for " + property.method_11899() + " property"));
        return state.method_11657(property, parsed);
    }
}
