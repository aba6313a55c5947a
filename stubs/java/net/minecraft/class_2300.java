// Stand-in for Minecraft's EntitySelector: @e, @s, @p, @a with [type=...,limit=...], a player's name or a UUID.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

public class class_2300 {
    private final char kind;
    private final String name;
    private final class_1299<?> type;
    private final int limit;

    private class_2300(char kind, String name, class_1299<?> type, int limit) {
        this.kind = kind;
        this.name = name;
        this.type = type;
        this.limit = limit;
    }

    public boolean allowsMany() { return (kind == 'e' || kind == 'a') && limit > 1; }

    public static class_2300 parse(StringReader reader) throws CommandSyntaxException {
        if (!reader.canRead() || reader.peek() != '@') {
            String word = reader.readWord();
            if (word.isEmpty()) throw new CommandSyntaxException("Expected name or UUID at position " + reader.getCursor());
            return new class_2300('n', word, null, 1);
        }
        reader.skip();
        char kind = reader.canRead() ? reader.peek() : ' ';
        // Only @e, @s, @p and @a are known in this stub; the game also accepts @r for a random
        // player.
        if ("espa".indexOf(kind) < 0) throw new CommandSyntaxException("Unknown selector type '@" + kind + "'");
        reader.skip();
        class_1299<?> type = null;
        int limit = kind == 'e' || kind == 'a' ? Integer.MAX_VALUE : 1;
        if (reader.canRead() && reader.peek() == '[') {
            reader.skip();
            while (reader.canRead() && reader.peek() != ']') {
                String option = reader.readUnquotedString();
                if (!reader.canRead() || reader.peek() != '=') throw new CommandSyntaxException("Expected value for option '" + option + "'");
                reader.skip();
                int start = reader.getCursor();
                while (reader.canRead() && reader.peek() != ',' && reader.peek() != ']') reader.skip();
                String value = reader.getString().substring(start, reader.getCursor());
                switch (option) {
                    case "type" -> {
                        type = class_7923.field_41177.method_10223(new class_2960(value));
                        if (type == null) throw new CommandSyntaxException("Invalid or unknown entity type '" + value + "'");
                    }
                    case "limit" -> {
                        try {
                            limit = Integer.parseInt(value);
                        } catch (NumberFormatException e) {
                            throw new CommandSyntaxException("Invalid integer '" + value + "'");
                        }
                        if (limit < 1) throw new CommandSyntaxException("Limit must be at least 1");
                    }
                    // Options other than type and limit throw in this stub, while the game also
                    // takes distance, name, tag, sort and more.
                    default -> throw new CommandSyntaxException("Unknown option '" + option + "'");
                }
                if (reader.canRead() && reader.peek() == ',') reader.skip();
            }
            if (!reader.canRead()) throw new CommandSyntaxException("Expected end of options");
            reader.skip();
        }
        return new class_2300(kind, null, type, limit);
    }

    /** The entities of the source's world that the selector names, up to its limit. */
    public List<? extends class_1297> method_9816(class_2168 source) {
        // Only the source's world is searched in this stub; the game's selector looks through
        // every world unless an option ties it to a position.
        List<class_1297> all = source.method_9225().entities();
        Stream<class_1297> found = switch (kind) {
            case 's' -> Stream.ofNullable(source.method_9228());
            case 'p' -> all.stream().filter(e -> e instanceof class_1657).sorted(Comparator.comparingDouble(e -> e.method_19538().method_1022(source.method_9222())));
            case 'a' -> all.stream().filter(e -> e instanceof class_1657);
            case 'e' -> all.stream();
            default -> all.stream().filter(e -> e instanceof class_1657 && e.method_5477().getString().equals(name) || e.method_5667().toString().equals(name));
        };
        return found.filter(e -> type == null || e.method_5864() == type).limit(limit).toList();
    }
}
