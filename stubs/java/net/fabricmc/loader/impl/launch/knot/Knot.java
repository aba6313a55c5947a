// Stand-in for Fabric Loader's Knot launcher: reads fabric.mod.json, applies the mod's mixin configs with
// Sponge Mixin through a class loader of its own, then hands the entrypoints to the game host.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Knot {
    static KnotClassLoader loader;
    static IMixinTransformer transformer;

    public static void main(String[] args) throws Exception {
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) urls.add(new File(entry).toURI().toURL());
        loader = new KnotClassLoader(urls.toArray(URL[]::new), Knot.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);

        JsonObject mod;
        // Only the first fabric.mod.json on the class path is read, whereas Fabric Loader
        // discovers every mod.
        try (InputStreamReader in = new InputStreamReader(loader.getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        System.out.println("[Knot] mixin configs " + mod.get("mixins") + " ready for the " + MixinEnvironment.getCurrentEnvironment().getSide() + " side");

        Map<String, List<String>> entrypoints = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> kind : mod.getAsJsonObject("entrypoints").entrySet()) {
            List<String> classes = new ArrayList<>();
            kind.getValue().getAsJsonArray().forEach(e -> classes.add(e.getAsString()));
            entrypoints.put(kind.getKey(), classes);
        }
        // Entrypoints reach the game's start method as class names; Fabric Loader instead creates
        // and calls them itself.
        loader.loadClass("net.minecraft.client.main.Main").getMethod("start", String.class, Map.class, String[].class)
                .invoke(null, mod.get("id").getAsString(), entrypoints, args);
    }
}
