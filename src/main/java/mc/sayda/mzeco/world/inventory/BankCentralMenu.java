/*
 * Backs the bank screen with one slot, index 1, which it adds to the container and also exposes
 * through get. The slot uses the item handler of the block entity at the position read from the
 * extra data when that block has one. Otherwise it uses a two-slot handler owned by the menu.
 */
package mc.sayda.mzeco.world.inventory;

import mc.sayda.mzeco.init.MzecoModMenus;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class BankCentralMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public BankCentralMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MzecoModMenus.BANK_CENTRAL.get(), id);
		// Two slots, so that index 1 exists when no block handler replaces this one.
		this.internal = new ItemStackHandler(2);
		// Reads the position the opener wrote into the buffer, so it must be the first value read.
		BlockPos pos = extraData.m_130135_();
		// bound to the block's inventory when there is one, so that the procedures' check sees this slot
		BlockEntity ent = inv.f_35978_.f_19853_.m_7702_(pos);
		if (ent != null)
			ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> this.internal = capability);
		// Drawn at screen position 151, 11; map key 1 matches the handler slot index.
		this.customSlots.put(1, this.m_38897_(new SlotItemHandler(internal, 1, 151, 11)));
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
