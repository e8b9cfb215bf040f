// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class Entity extends CapabilityProvider {
	public Level f_19853_;
	private final String name;

	/**
	 * Minecraft's Entity takes a type and level, not a name.
	 */
	public Entity(Level level, String name) {
		this.f_19853_ = level;
		this.name = name;
		gatherCapabilities();
	}

	public Component m_5446_() {
		return () -> name;
	}
}
