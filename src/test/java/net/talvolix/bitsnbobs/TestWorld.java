package net.talvolix.bitsnbobs;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.talvolix.bitsnbobs.entities.ModEntities;
import net.talvolix.bitsnbobs.entities.idiots.IdiotEntity;
import net.minecraft.class_2168;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_638;
import net.minecraft.server.MinecraftServer;

/**
 * A world of the stand-in in this JVM: the mod started once (main and client), a stone floor at
 * y 63, the player at 0 64 0 and the server's commands.
 */
public final class TestWorld {
    static {
        new BitsNBobs().onInitialize();
        new BitsNBobsClient().onInitializeClient();
    }

    public final MinecraftServer server = new MinecraftServer();
    public final class_638 world = new class_638();
    public final class_3222 player = new class_3222(server, world, "Player");
    public final class_310 client = new class_310();
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public TestWorld() {
        for (int x = -16; x <= 16; x++) for (int z = -16; z <= 16; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        player.method_5814(0.5, 64, 0.5);
        server.method_3760().method_14571().add(player);
        world.method_8649(player);
        client.field_1687 = world;
        client.field_1724 = player;
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, false);
    }

    public IdiotEntity idiot(double x, double z) {
        IdiotEntity idiot = ModEntities.IDIOT.method_5883(world);
        idiot.method_5814(x, 64, z);
        world.method_8649(idiot);
        return idiot;
    }

    /** Runs the command as the player, an operator (permission level 4). */
    public int run(String command) throws CommandSyntaxException {
        return run(command, 4);
    }

    public int run(String command, int permissionLevel) throws CommandSyntaxException {
        return dispatcher.execute(command, new class_2168(server, world, player, feedback -> { }, permissionLevel));
    }

    /** Server ticks, each followed by the client's screen tick, as the host runs them. */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
            player.field_6252 = false;
            if (client.field_1755 != null) client.field_1755.method_25393();
        }
    }
}
