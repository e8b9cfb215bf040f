/*
 * Withdraws five hundred coins' worth of Byrek from a balance shared across the world and adds one
 * MzecoModItems.B_500 item to slot 1 of the player's open container. Slot 1 of the block entity at
 * (x, y, z) must hold at most 63 items and hold either B_500 or the item of Blocks.f_50016_.
 * BankByrekAmount must be at least 500 times CoinByrekValue. When all of these hold, the balance
 * is lowered and synced, and the player's slot is rewritten with a count one higher.
 */
package mc.sayda.mzeco.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import mc.sayda.mzeco.init.MzecoModItems;
import mc.sayda.mzeco.network.MzecoModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BankCentralRemove500ByrekProcedure {
	/**
	 * A null entity returns at once. The coordinates locate the block entity whose slot 1 gates
	 * the withdrawal.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Because && short-circuits, the balance is checked only when the slot is below 64 and
		// holds an allowed item. Example: with CoinByrekValue 2 the balance needs at least 1000.
		if ((new Object() {
			// Uses the block entity's item handler capability for the count in slot 1. With no
			// block entity or capability the count stays 0, which counts as room.
			public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 1) <= 63
				&& (new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						// Defaults to ItemStack.f_41583_, so a missing block entity or capability
						// still returns a stack whose m_41720_ can be compared.
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, new BlockPos(x, y, z), 1).m_41720_() == MzecoModItems.B_500.get()
						|| (new Object() {
							// A second, identical lookup feeds the alternative item comparison;
							// the world is queried again.
							public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
								AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
								BlockEntity _ent = world.m_7702_(pos);
								if (_ent != null)
									_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent((IItemHandler capability) -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
								return _retval.get();
							}
						}.getItemStack(world, new BlockPos(x, y, z), 1).m_41720_() == Blocks.f_50016_.m_5456_()))
				&& MzecoModVariables.MapVariables.get(world).BankByrekAmount >= (500 * MzecoModVariables.MapVariables.get(world).CoinByrekValue))) {
			// Adding -500 times the coin value lowers the shared balance; with CoinByrekValue 2 a
			// balance of 1200 becomes 200. The deduction happens before, and independently of, the
			// player check below.
			MzecoModVariables.MapVariables.get(world).BankByrekAmount = MzecoModVariables.MapVariables.get(world).BankByrekAmount
					+ ((-500) * MzecoModVariables.MapVariables.get(world).CoinByrekValue);
			// Pushes the updated map-wide variables out through syncData immediately after the
			// change.
			MzecoModVariables.MapVariables.get(world).syncData(world);
			// Only a ServerPlayer whose f_36096_ is a Supplier of a Map from slot index to Slot
			// gets the item.
			if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
				// The stack's count becomes the count in slot 1 of the player's open container
				// plus one; 12 becomes 13. That count comes from the container's slot map, not
				// from the block entity.
				ItemStack _setstack = new ItemStack(MzecoModItems.B_500.get());
				_setstack.m_41764_(new Object() {
					public int getAmount(int sltid) {
						if (entity instanceof ServerPlayer _player) {
							if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
								ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
								if (stack != null)
									return stack.m_41613_();
							}
						}
						// A mismatch at any step, or a null stack, yields 0, so the resulting
						// stack holds 1.
						return 0;
					}
				}.getAmount(1) + 1);
				((Slot) _slots.get(1)).m_5852_(_setstack);
				// Called on the container whose slot map was just written, after the replacement.
				_player.f_36096_.m_38946_();
			}
		}
	}
}
