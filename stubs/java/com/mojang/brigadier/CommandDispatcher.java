// Stand-in for Brigadier's CommandDispatcher: parses a line against the tree and runs its command.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Unlike Brigadier, there are no redirects, forks or result consumers. The first candidate
     * that parses to the end wins, whereas Brigadier collects every candidate's parse and ranks
     * them.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        Command<S> command = parse(root, new StringReader(input), arguments, source);
        return command.run(new CommandContext<>(source, arguments));
    }

    /** Literals are tried before arguments: when a child literal matches the next word, only it is followed. A node the source may not use is not there for it. */
    private Command<S> parse(CommandNode<S> node, StringReader reader, Map<String, Object> arguments, S source) throws CommandSyntaxException {
        if (!reader.canRead()) {
            if (node.getCommand() != null) return node.getCommand();
            throw new CommandSyntaxException("Unknown or incomplete command at position " + reader.getCursor());
        }
        if (node != root) {
            if (reader.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data at position " + reader.getCursor());
            reader.skip();
        }
        int start = reader.getCursor();
        String word = reader.readWord();
        CommandNode<S> literal = node.getChild(word);
        List<CommandNode<S>> candidates = literal != null && literal.getType() == null && literal.canUse(source) ? List.of(literal)
                : node.getChildren().stream().filter(child -> child.getType() != null && child.canUse(source)).toList();
        CommandSyntaxException error = null;
        for (CommandNode<S> child : candidates) {
            reader.setCursor(start);
            Map<String, Object> attempt = new HashMap<>(arguments);
            try {
                if (child.getType() == null) reader.setCursor(start + word.length());
                else attempt.put(child.getName(), child.getType().parse(reader));
                Command<S> command = parse(child, reader, attempt, source);
                arguments.putAll(attempt);
                return command;
            } catch (CommandSyntaxException e) {
                if (error == null) error = e;
            }
        }
        throw error != null ? error : new CommandSyntaxException("Unknown or incomplete command at position " + start + ": " + word);
    }
}
