// Stand-in for Forge 40 (Minecraft 1.18.2): only the members called.
package net.minecraftforge.items;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	// The position is where a screen draws the slot; the stand-in has no screens.
	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public ItemStack m_7993_() {
		return itemHandler.getStackInSlot(index);
	}

	public void m_5852_(ItemStack stack) {
		((ItemStackHandler) itemHandler).setStackInSlot(index, stack);
	}
}
