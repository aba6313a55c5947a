// Stand-in for Minecraft's TextRenderer (nothing is drawn).
package net.minecraft;

public class class_327 {
}
