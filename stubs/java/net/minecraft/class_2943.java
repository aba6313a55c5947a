// Stand-in for Minecraft's TrackedDataHandlerRegistry (the handlers the mod uses).
package net.minecraft;

public final class class_2943 {
    /**
     * Empty markers here; Minecraft's handlers also read and write their values.
     */
    public static final class_2941<Float> field_13320 = new class_2941<>() {};
    public static final class_2941<Boolean> field_13323 = new class_2941<>() {};
    public static final class_2941<String> field_13326 = new class_2941<>() {};
    public static final class_2941<Integer> field_13327 = new class_2941<>() {};
    public static final class_2941<class_3850> field_17207 = new class_2941<>() {};
}
