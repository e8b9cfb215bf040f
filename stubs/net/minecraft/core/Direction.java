// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
