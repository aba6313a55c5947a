// Stand-in for Minecraft's ResourceManager over the resources on the class path (assets/<namespace>/<path>).
package net.minecraft;

import java.util.Arrays;
import java.util.Optional;

public class class_3300 {
    /** Empty for a missing file, and for a path with an empty segment, which no resource pack resolves. */
    public Optional<class_3298> method_14486(class_2960 id) {
        if (Arrays.asList(id.method_12832().split("/", -1)).contains("")) return Optional.empty();
        String path = "assets/" + id.method_12836() + "/" + id.method_12832();
        return Thread.currentThread().getContextClassLoader().getResource(path) == null ? Optional.empty() : Optional.of(new class_3298(path));
    }
}
