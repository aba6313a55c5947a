// Stand-in for Minecraft's ServerPlayNetworkHandler (a player's connection on the server).
package net.minecraft;

public class class_3244 {
}
