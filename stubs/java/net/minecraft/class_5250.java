// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String string;

    public class_5250(String string) {
        this.string = string;
    }

    @Override
    public String getString() { return string; }

    /**
     * Plain string, unlike Minecraft's debug form.
     */
    @Override
    public String toString() { return string; }
}
