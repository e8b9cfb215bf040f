// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class Slot {
	public abstract ItemStack m_7993_();

	public abstract void m_5852_(ItemStack stack);
}
