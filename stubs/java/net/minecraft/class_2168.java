// Stand-in for Minecraft's ServerCommandSource: who runs a command, where, and where its messages go.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final MinecraftServer server;
    private final class_3218 world;
    private final class_1297 entity;
    private final Consumer<String> output;
    private final int level;

    /** level is the permission level: 0 for any player, 2 and up for an operator. */
    public class_2168(MinecraftServer server, class_3218 world, class_1297 entity, Consumer<String> output, int level) {
        this.server = server;
        this.world = world;
        this.entity = entity;
        this.output = output;
        this.level = level;
    }

    public MinecraftServer method_9211() { return server; }
    public class_3218 method_9225() { return world; }
    public class_1297 method_9228() { return entity; }
    public boolean method_9259(int level) { return this.level >= level; }
    public class_243 method_9222() { return entity.method_19538(); }
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.accept(feedback.get().getString()); }
}
