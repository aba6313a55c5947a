package net.talvolix.bitsnbobs;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the host through its own start (Knot, so the mixins apply as they do for a user) in a
 * new JVM, feeds it console lines and returns what it printed.
 */
public final class Host {
    public static String run(String... lines) {
        return start(List.of(), String.join("\n", lines) + "\nquit\n");
    }

    public static String datagen(Path folder) {
        return start(List.of("--datagen", folder.toString()), "");
    }

    private static String start(List<String> args, String input) {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.fabricmc.loader.impl.launch.knot.Knot"));
        command.addAll(args);
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (OutputStream in = process.getOutputStream()) {
                in.write(input.getBytes(StandardCharsets.UTF_8));
            }
            String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!process.waitFor(60, TimeUnit.SECONDS)) process.destroyForcibly();
            return output;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
