// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.network.chat;

public interface Component {
	String getString();
}
