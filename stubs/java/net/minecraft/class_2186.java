// Stand-in for Minecraft's EntityArgumentType.
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

/**
 * Parses an entity selector and refuses a many-entity selector when built single. Both getters
 * fail on an empty match, and the single getter returns the first match.
 */
public class class_2186 implements ArgumentType<class_2300> {
    private final boolean single;

    private class_2186(boolean single) {
        this.single = single;
    }

    public static class_2186 method_9306() { return new class_2186(false); }

    public static class_2186 method_9309() { return new class_2186(true); }

    @Override
    public class_2300 parse(StringReader reader) throws CommandSyntaxException {
        class_2300 selector = class_2300.parse(reader);
        if (single && selector.allowsMany()) throw new CommandSyntaxException("Only one entity is allowed, but the provided selector allows more than one");
        return selector;
    }

    public static Collection<? extends class_1297> method_9317(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        List<? extends class_1297> entities = context.getArgument(name, class_2300.class).method_9816(context.getSource());
        if (entities.isEmpty()) throw new CommandSyntaxException("No entity was found");
        return entities;
    }

    public static class_1297 method_9313(CommandContext<class_2168> context, String name) throws CommandSyntaxException {
        return method_9317(context, name).iterator().next();
    }
}
