// Stand-in for Minecraft's MobNavigation.
package net.minecraft;

public class class_1409 extends class_1408 {
    public class_1409(class_1308 mob, class_1937 world) {
        super(mob, world);
    }

    /**
     * Flag ignored, unlike Minecraft's.
     */
    public void method_6363(boolean canPathThroughDoors) { }
}
