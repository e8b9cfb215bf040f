// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

// The one local client; its player is the one that sync messages reach.
public class Minecraft {
	private static final Minecraft instance = new Minecraft();
	public LocalPlayer f_91074_;

	public static Minecraft m_91087_() {
		return instance;
	}
}
