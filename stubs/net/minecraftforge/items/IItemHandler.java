// Stand-in for Forge 40 (Minecraft 1.18.2): only the members called.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);
}
