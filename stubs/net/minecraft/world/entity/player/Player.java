// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);

	/**
	 * Minecraft's Player takes a game profile, not a name.
	 */
	public Player(Level level, String name) {
		super(level, name);
	}

	public Inventory m_150109_() {
		return inventory;
	}
}
