// Stand-in for Minecraft's NbtCompound: named values, printed in the game's SNBT form.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10582(String key, String value) { entries.put(key, value); }
    public void method_10556(String key, boolean value) { entries.put(key, (byte) (value ? 1 : 0)); }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public void method_10548(String key, float value) { entries.put(key, value); }
    public void method_25927(String key, UUID uuid) { entries.put(key, new int[] {(int) (uuid.getMostSignificantBits() >> 32), (int) uuid.getMostSignificantBits(), (int) (uuid.getLeastSignificantBits() >> 32), (int) uuid.getLeastSignificantBits()}); }
    /** Stores a list of doubles, floats or compounds. */
    public void method_10566(String key, List<?> list) { entries.put(key, list); }

    public boolean method_10545(String key) { return entries.containsKey(key); }
    public String method_10558(String key) { return entries.get(key) instanceof String s ? s : ""; }
    /**
     * Only a stored byte counts here; the game reads any number, so an int 1 under the key is true
     * there but false in this stub.
     */
    public boolean method_10577(String key) { return entries.get(key) instanceof Byte b && b != 0; }
    public int method_10550(String key) { return entries.get(key) instanceof Number n ? n.intValue() : 0; }
    public float method_10583(String key) { return entries.get(key) instanceof Number n ? n.floatValue() : 0.0F; }
    public List<?> method_10554(String key) { return entries.get(key) instanceof List<?> l ? l : List.of(); }

    public UUID method_25926(String key) {
        int[] a = (int[]) entries.get(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    private static String format(Object value) {
        if (value instanceof String s) return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
        if (value instanceof Byte b) return b + "b";
        if (value instanceof Float f) return f + "f";
        if (value instanceof Double d) return d + "d";
        if (value instanceof int[] a) return "[I; " + a[0] + ", " + a[1] + ", " + a[2] + ", " + a[3] + "]";
        if (value instanceof List<?> l) return l.stream().map(class_2487::format).collect(Collectors.joining(", ", "[", "]"));
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        // This stub prints ": " and ", " and keeps keys in insertion order; the game's plain SNBT
        // has no spaces and no insertion order.
        return entries.entrySet().stream().map(e -> e.getKey() + ": " + format(e.getValue())).collect(Collectors.joining(", ", "{", "}"));
    }
}
