// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	private int count;

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.m_5456_();
		this.count = item == null ? 0 : 1;
	}

	public int m_41613_() {
		return count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	// An empty stack holds air.
	public Item m_41720_() {
		return item == null || count <= 0 ? Blocks.f_50016_.m_5456_() : item;
	}

	/**
	 * Copies item and count only; Minecraft's copy also keeps the tag.
	 */
	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item);
		copy.count = count;
		return copy;
	}
}
