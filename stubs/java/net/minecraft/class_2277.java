// Stand-in for Minecraft's Vec3ArgumentType: whole x and z numbers mean the block's centre.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2277 implements ArgumentType<class_2267> {
    public static class_2277 method_9737() { return new class_2277(); }

    public static class_243 method_9736(CommandContext<class_2168> context, String name) {
        return context.getArgument(name, class_2267.class).method_9302(context.getSource());
    }

    @Override
    public class_2267 parse(StringReader reader) throws CommandSyntaxException {
        double[] values = new double[3];
        boolean[] relative = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') throw new CommandSyntaxException("Incomplete (expected 3 coordinates) at position " + reader.getCursor());
                reader.skip();
            }
            // Local ^ coordinates fail in readFloat in this stub, while the game's argument
            // accepts them alongside ~ and absolute numbers.
            if (reader.canRead() && reader.peek() == '~') {
                relative[i] = true;
                reader.skip();
                if (!reader.canRead() || reader.peek() == ' ') continue;
            }
            int start = reader.getCursor();
            values[i] = reader.readFloat();
            boolean whole = !reader.getString().substring(start, reader.getCursor()).contains(".");
            if (!relative[i] && whole && i != 1) values[i] += 0.5;
        }
        return new class_2267(values, relative);
    }
}
