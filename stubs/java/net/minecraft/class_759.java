// Stand-in for Minecraft's HeldItemRenderer (nothing is drawn).
package net.minecraft;

public class class_759 {
}
