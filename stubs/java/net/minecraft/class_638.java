// Stand-in for Minecraft's ClientWorld; one world object stands for both the server and the client world.
package net.minecraft;

public class class_638 extends class_3218 {
}
