// Stand-in for the game: the host that plays Fabric Loader's entrypoint calls and Minecraft's client and server.
// One world, one operator player at 0 64 0, console lines in, what each did out (see README).
package net.minecraft.client.main;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_2168;
import net.minecraft.class_2186;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_4184;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5294;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_583;
import net.minecraft.class_620;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_6854;
import net.minecraft.class_757;
import net.minecraft.class_897;
import net.minecraft.class_922;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

/**
 * Runs a mod's entrypoints and the game's part of a session from console input. It runs the main
 * entrypoints first. With exactly `--datagen` and a directory as arguments, it then runs the
 * datagen entrypoints and stops. Otherwise it builds a 65-by-65 stone floor at y 63 with the
 * player on it, registers commands, and replays each input line as a command, tick, frame, click
 * or key, printing the open screen whenever it changes. Minecraft's own client Main has a static
 * main(String[]) and opens a window; this class instead starts from start(modId, entrypoints,
 * args), makes each entrypoint through its no-argument constructor, and does all its work on the
 * calling thread.
 */
public final class Main {
    private final class_310 client = new class_310();
    private final MinecraftServer server = new MinecraftServer();
    private final class_638 world = new class_638();
    private final class_3222 player = new class_3222(server, world, "Player");
    private final class_2168 source = new class_2168(server, world, player, System.out::println, 4);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_5294.class_5297 overworld = new class_5294.class_5297();
    private final class_5617.class_5618 rendererContext = new class_5617.class_5618();
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private class_437 shownScreen;
    private int shownBuilds;

    public static void start(String modId, Map<String, List<String>> entrypoints, String[] args) throws Exception {
        for (String name : entrypoints.getOrDefault("main", List.of())) ((ModInitializer) create(name)).onInitialize();
        if (args.length == 2 && args[0].equals("--datagen")) {
            FabricDataGenerator generator = new FabricDataGenerator(modId, Path.of(args[1]));
            for (String name : entrypoints.getOrDefault("fabric-datagen", List.of())) ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(generator);
            generator.run();
            System.out.println("[datagen] wrote the data of " + modId + " to " + args[1]);
            return;
        }
        Main game = new Main();
        for (String name : entrypoints.getOrDefault("client", List.of())) ((ClientModInitializer) create(name)).onInitializeClient();
        game.run();
    }

    private static Object create(String className) throws ReflectiveOperationException {
        return Class.forName(className, true, Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
    }

    private Main() {
        for (int x = -32; x <= 32; x++) for (int z = -32; z <= 32; z++) world.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        client.field_1687 = world;
        client.field_1724 = player;
        server.method_3760().method_14571().add(player);
        player.method_5814(0.5, 64, 0.5);
    }

    private void run() throws Exception {
        GameCommands.register(dispatcher);
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, false);
        world.method_8649(player);
        System.out.println("[host] world ready; player at 0 64 0");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            if (line.equals("quit")) break;
            try {
                handle(line);
            } catch (CommandSyntaxException e) {
                System.out.println("error: " + e.getMessage());
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            showScreen();
        }
    }

    private void handle(String line) throws CommandSyntaxException {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (line.startsWith("/")) {
            System.out.println("=> " + dispatcher.execute(line.substring(1), source));
            return;
        }
        switch (words[0]) {
            case "tick" -> {
                int ticks = rest.isEmpty() ? 1 : Integer.parseInt(rest);
                for (int i = 0; i < ticks; i++) {
                    world.tick();
                    player.field_6252 = false;
                    if (client.field_1755 != null) client.field_1755.method_25393();
                }
                System.out.println("ticked " + ticks + "; time " + world.method_8510() + ", time of day " + world.method_8532());
            }
            case "frame" -> frame();
            case "look" -> {
                class_243 target = GameCommands.parsePos(rest, source);
                double dx = target.field_1352 - player.method_23317(), dz = target.field_1350 - player.method_23321();
                double dy = target.field_1351 + 1.0 - player.method_23318() - player.method_5751();
                player.method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
                player.method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
                System.out.println("looking at " + class_2338.method_49637(target.field_1352, target.field_1351, target.field_1350));
            }
            case "swing" -> {
                player.method_6104(class_1268.field_5808);
                System.out.println("swung the main hand");
            }
            case "use" -> {
                List<? extends class_1297> targets = class_2186.method_9309().parse(new StringReader(rest)).method_9816(source);
                if (targets.isEmpty()) throw new CommandSyntaxException("No entity was found");
                System.out.println("use -> " + player.method_7287(targets.get(0), class_1268.field_5808));
            }
            case "place" -> {
                String[] parts = rest.split(" ", 2);
                class_2680 state = GameCommands.parseBlockState(parts[0]);
                class_2338 pos = GameCommands.parseBlockPos(parts.length > 1 ? parts[1] : "", source);
                if (state.method_26204().method_9558(state, world, pos)) {
                    world.method_8652(pos, state, 3);
                    System.out.println("placed " + state + " at " + pos);
                } else {
                    System.out.println("cannot place " + state + " at " + pos);
                }
            }
            case "click" -> {
                class_4185 button = widgets(class_4185.class).stream().filter(b -> b.method_25369().getString().startsWith(rest)).findFirst()
                        .orElseThrow(() -> new CommandSyntaxException("No button starts with '" + rest + "'"));
                button.method_25306();
                System.out.println("clicked \"" + button.method_25369().getString() + "\"" + (client.field_1755 == null ? ""
                        : "; text fields " + widgets(class_342.class).stream().map(f -> "\"" + f.method_1882() + "\"").toList()));
                if (client.field_1755 != null) client.field_1755.method_25393();
            }
            case "type" -> {
                String[] parts = rest.split(" ", 2);
                List<class_342> fields = widgets(class_342.class);
                int index = Integer.parseInt(parts[0]) - 1;
                if (index < 0 || index >= fields.size()) throw new CommandSyntaxException("No text field " + parts[0]);
                fields.forEach(f -> f.method_25365(false));
                fields.get(index).method_25365(true);
                fields.get(index).method_1852(parts.length > 1 ? parts[1] : "");
                System.out.println("text field " + parts[0] + ": \"" + fields.get(index).method_1882() + "\"");
            }
            case "key" -> {
                if (client.field_1755 == null) throw new CommandSyntaxException("No screen is open");
                System.out.println("key " + rest + " -> " + client.field_1755.method_25404(Integer.parseInt(rest), 0, 0));
            }
            case "reload" -> reload();
            default -> throw new CommandSyntaxException("Unknown line: " + line);
        }
    }

    private <T extends class_339> List<T> widgets(Class<T> type) throws CommandSyntaxException {
        if (client.field_1755 == null) throw new CommandSyntaxException("No screen is open");
        return client.field_1755.method_25396().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private void showScreen() {
        class_437 screen = client.field_1755;
        if (screen == shownScreen && (screen == null || screen.builds == shownBuilds)) return;
        if (screen == null) {
            System.out.println("screen closed");
        } else {
            System.out.println("screen " + screen.getClass().getSimpleName() + " (" + screen.field_22789 + "x" + screen.field_22790 + "):");
            for (class_339 widget : screen.method_25396()) {
                String label = widget instanceof class_342 field ? "text field \"" + field.method_1882() + "\"" : "button \"" + widget.method_25369().getString() + "\"";
                System.out.println("  " + label + " at " + widget.method_46426() + "," + widget.method_46427() + " width " + widget.method_25368());
            }
        }
        shownScreen = screen;
        shownBuilds = screen == null ? 0 : screen.builds;
    }

    /** Every entity but the player is written to NBT, removed, and read back into a new entity. */
    private void reload() {
        List<class_2487> saved = new ArrayList<>();
        List<class_1297> entities = world.entities().stream().filter(e -> e != player).toList();
        for (class_1297 entity : entities) {
            if (entity.method_5765()) continue;
            class_2487 nbt = new class_2487();
            nbt.method_10582("id", class_1299.method_5890(entity.method_5864()).toString());
            saved.add(entity.method_5647(nbt));
        }
        entities.forEach(e -> e.method_5650(class_1297.class_5529.field_27000));
        for (class_2487 nbt : saved) spawnWithPassengers(class_1299.method_17842(nbt, world, e -> e));
        System.out.println("reloaded " + entities.size() + " entities");
    }

    private void spawnWithPassengers(class_1297 entity) {
        world.method_8649(entity);
        entity.method_5685().forEach(this::spawnWithPassengers);
    }

    /** One client frame: the game's fog, the world render event, then the fog, sky and each idiot as rendered. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void frame() {
        float viewDistance = client.field_1773.method_3193();
        // The sky angle here is the plain fraction of the day shifted by three quarters, so time
        // of day 6000 gives (0.25 + 0.75) % 1 = 0 and 18000 gives 0.5. Minecraft eases this
        // fraction with a cosine term, so the two agree at noon and midnight but differ at the
        // hours between.
        float skyAngle = ((world.method_8532() % 24000L) / 24000.0F + 0.75F) % 1.0F;
        float sunHeight = class_3532.method_15363(class_3532.method_15362(skyAngle * (float) (Math.PI * 2)) * 2.0F + 0.5F, 0.0F, 1.0F);
        class_243 gameFog = overworld.getBrightnessDependentFogColor(new class_243(0.75, 0.85, 1.0), sunHeight);
        boolean foggy = overworld.isFoggyAt(player.method_24515().method_10263(), player.method_24515().method_10260());
        boolean underwater = player.method_5869();
        RenderSystem.setShaderFogStart(underwater ? -8.0F : foggy ? viewDistance * 0.05F : viewDistance * 0.9F);
        RenderSystem.setShaderFogEnd(underwater ? 96.0F : foggy ? viewDistance * 0.5F : viewDistance);
        RenderSystem.setShaderFogColor((float) gameFog.field_1352, (float) gameFog.field_1351, (float) gameFog.field_1350, 1.0F);
        RenderSystem.setShaderFogShape(class_6854.field_36350);
        class_4184 camera = new class_4184();
        camera.method_19321(world, player, false, false, 1.0F);
        WorldRenderEvents.AFTER_SETUP.invoker().afterSetup(new WorldRenderContext() {
            public class_638 world() { return world; }
            public class_4184 camera() { return camera; }
            public class_757 gameRenderer() { return client.field_1773; }
        });
        float[] color = RenderSystem.getShaderFogColor();
        System.out.printf("fog: start %.2f end %.2f colour (%.3f, %.3f, %.3f, %.3f) shape %s%n", RenderSystem.getShaderFogStart(), RenderSystem.getShaderFogEnd(),
                color[0], color[1], color[2], color[3], RenderSystem.getShaderFogShape() == class_6854.field_36351 ? "CYLINDER" : "SPHERE");
        float[] sunrise = overworld.getSunriseColor(skyAngle, 1.0F);
        System.out.printf("sky: foggy %s, fog colour (%.3f, %.3f, %.3f), sunrise colour %s%n", foggy, gameFog.field_1352, gameFog.field_1351, gameFog.field_1350,
                sunrise == null ? "none" : String.format("(%.3f, %.3f, %.3f, %.3f)", sunrise[0], sunrise[1], sunrise[2], sunrise[3]));
        if (client.field_1755 != null) client.field_1755.method_25394(new class_332(), 0, 0, 1.0F);
        for (class_1297 entity : world.entities()) {
            class_5617 factory = EntityRendererRegistry.FACTORIES.get(entity.method_5864());
            if (factory == null) continue;
            class_897 renderer = renderers.computeIfAbsent(entity.method_5864(), type -> factory.create(rendererContext));
            class_4587 matrices = new class_4587();
            List<class_2960> drawn = new ArrayList<>();
            class_4597 buffers = layer -> {
                drawn.add(layer.texture());
                return new net.minecraft.class_4588() { };
            };
            renderer.method_3936(entity, entity.method_36454(), 1.0F, matrices, buffers, 15728880);
            if (!(renderer instanceof class_922 living) || !(entity instanceof class_1309)) continue;
            class_2960 texture = renderer.method_3931(entity);
            class_583 model = living.method_4038();
            System.out.printf("%s #%d: model %s, texture %s (%s), scale %.5f, shadow %.2f, layers %d, drawn %s%n", entity.method_5477().getString(), entity.method_5628(),
                    model.getClass().getSimpleName(), texture, rendererContext.method_32169().method_14486(texture).isPresent() ? "found" : "missing",
                    matrices.scale()[0], renderer.shadowRadius(), living.features().size(), drawn);
            class_630 head = model instanceof class_572 biped ? biped.field_3398 : ((class_620) model).method_2838();
            class_630 body = model instanceof class_572 biped ? biped.field_3391 : ((class_620) model).method_32008().method_32086("body");
            System.out.println("  head " + head + "\n  body " + body);
        }
    }
}
