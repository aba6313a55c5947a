// Stand-in for Minecraft's Identifier: a namespace and a path.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** "namespace:path", or a path in the minecraft namespace. */
    public class_2960(String id) {
        // No character check here, unlike Minecraft, which throws for an invalid namespace or
        // path.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String method_12836() { return namespace; }

    public String method_12832() { return path; }

    public class_2960 method_45134(UnaryOperator<String> pathFunction) {
        return new class_2960(namespace, pathFunction.apply(path));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override
    public String toString() { return namespace + ":" + path; }

    @Override
    public int compareTo(class_2960 other) { return toString().compareTo(other.toString()); }
}
