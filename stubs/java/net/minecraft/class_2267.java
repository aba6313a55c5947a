// Stand-in for Minecraft's PosArgument: three coordinates, each absolute or relative (~) to the source.
package net.minecraft;

public class class_2267 {
    private final double[] values;
    private final boolean[] relative;

    public class_2267(double[] values, boolean[] relative) {
        this.values = values;
        this.relative = relative;
    }

    public class_243 method_9302(class_2168 source) {
        class_243 origin = source.method_9222();
        return new class_243(values[0] + (relative[0] ? origin.field_1352 : 0), values[1] + (relative[1] ? origin.field_1351 : 0), values[2] + (relative[2] ? origin.field_1350 : 0));
    }
}
