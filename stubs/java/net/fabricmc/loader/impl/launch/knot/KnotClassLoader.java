// Stand-in for Fabric Loader's Knot class loader: it defines the game's, Fabric's and the mods' classes
// itself and passes their bytes through the mixin transformer.
package net.fabricmc.loader.impl.launch.knot;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

public final class KnotClassLoader extends URLClassLoader {
    static {
        ClassLoader.registerAsParallelCapable();
    }

    KnotClassLoader(URL[] urls, ClassLoader parent) {
        super(urls, parent);
    }

    private static boolean isOwn(String name) {
        // Only these package prefixes are defined and transformed here; every other class goes to
        // the parent loader, unlike Fabric's loader, which handles all game and mod classes.
        return (name.startsWith("net.minecraft.") || name.startsWith("net.fabricmc.") || name.startsWith("com.mojang.") || name.startsWith("net.talvolix."))
                && !name.startsWith("net.fabricmc.loader.impl.launch.");
    }

    /** The class file as it is on the class path, before any transformation. */
    byte[] getRawBytes(String name) throws IOException {
        try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!isOwn(name)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes;
                try {
                    bytes = getRawBytes(name);
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                if (bytes == null) throw new ClassNotFoundException(name);
                byte[] transformed = Knot.transformer.transformClassBytes(name, name, bytes);
                if (transformed != bytes) System.out.println("[Knot] applied mixins to " + name);
                loaded = defineClass(name, transformed, 0, transformed.length);
            }
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }
}
