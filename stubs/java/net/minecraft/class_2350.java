// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    field_11033(-1),
    field_11036(-1),
    field_11043(2),
    field_11035(0),
    field_11039(1),
    field_11034(3);

    private final int horizontal;

    class_2350(int horizontal) {
        this.horizontal = horizontal;
    }

    /** The yaw that faces this way: south 0, west 90, north 180, east 270. */
    public float method_10144() { return horizontal * 90.0F; }

    public static class_2350 method_10150(double yaw) {
        int index = (int) Math.floor(yaw / 90.0 + 0.5) & 3;
        for (class_2350 direction : values()) if (direction.horizontal == index) return direction;
        throw new IllegalStateException();
    }
}
