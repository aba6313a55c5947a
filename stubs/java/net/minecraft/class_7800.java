// Stand-in for Minecraft's RecipeCategory (the one the mod uses).
package net.minecraft;

public enum class_7800 {
    field_40642("misc");

    private final String name;

    class_7800(String name) {
        this.name = name;
    }

    public String getName() { return name; }
}
