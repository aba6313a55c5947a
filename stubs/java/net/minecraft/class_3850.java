// Stand-in for Minecraft's VillagerData: a type, a profession and a level.
package net.minecraft;

/**
 * Immutable villager data whose level is raised to at least 1. The with-methods return copies.
 */
public class class_3850 {
    private final class_3854 type;
    private final class_3852 profession;
    private final int level;

    public class_3850(class_3854 type, class_3852 profession, int level) {
        this.type = type;
        this.profession = profession;
        this.level = Math.max(1, level);
    }

    public class_3854 method_16919() { return type; }
    public class_3852 method_16924() { return profession; }
    public int method_16925() { return level; }
    public class_3850 method_16922(class_3854 type) { return new class_3850(type, profession, level); }
    public class_3850 method_16921(class_3852 profession) { return new class_3850(type, profession, level); }
}
