// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.stream.IntStream;

public class class_2338 {
    private final int x;
    private final int y;
    private final int z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static class_2338 method_49637(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }

    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }

    /** Whether the block's centre lies within the distance of the point. */
    public boolean method_19769(class_243 pos, double distance) {
        double dx = x + 0.5 - pos.field_1352, dy = y + 0.5 - pos.field_1351, dz = z + 0.5 - pos.field_1350;
        return dx * dx + dy * dy + dz * dz < distance * distance;
    }

    /** Every position of the box between the two corners, made as it is reached. */
    public static Iterable<class_2338> method_10097(class_2338 start, class_2338 end) {
        int x0 = Math.min(start.x, end.x), y0 = Math.min(start.y, end.y), z0 = Math.min(start.z, end.z);
        int dx = Math.abs(end.x - start.x) + 1, dy = Math.abs(end.y - start.y) + 1, dz = Math.abs(end.z - start.z) + 1;
        // Here z changes fastest and x slowest, and each position is a new object; the game's
        // iteration moves x fastest and reuses one mutable position.
        return () -> IntStream.range(0, dx * dy * dz).mapToObj(i -> new class_2338(x0 + i / (dy * dz), y0 + i / dz % dy, z0 + i % dz)).iterator();
    }

    @Override
    public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }

    @Override
    public int hashCode() { return (y + z * 31) * 31 + x; }

    @Override
    public String toString() { return x + ", " + y + ", " + z; }
}
