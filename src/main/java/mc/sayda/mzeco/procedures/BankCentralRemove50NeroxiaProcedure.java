/*
 * Withdraws one 50-denomination note from the shared bank balance into slot 1 of the player's open
 * menu. It first reads slot 1 of the block entity at x, y, z through its item handler. Only then
 * does it check the world-level bank total, debit it and sync it. Finally it rewrites slot 1 of
 * the open container with one more note. The bank fields live in MapVariables, so every read and
 * write goes through MapVariables.get(world).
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

public class BankCentralRemove50NeroxiaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// slot 1 must hold a non-full stack of 50 notes, or be empty
		if ((((new Object() {
			// Returns 0 when there is no block entity or no item handler, so a missing inventory
			// passes the count test.
			public int getAmount(LevelAccessor world, BlockPos pos, int slotid) {
				AtomicInteger _retval = new AtomicInteger(0);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41613_()));
				return _retval.get();
			}
		}.getAmount(world, new BlockPos(x, y, z), 1)) <= 63) && ((new Object() {
			public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
				// Starts from the empty stack, whose item is air, so a missing block entity or
				// handler counts as an empty slot and the withdrawal goes ahead.
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				BlockEntity _ent = world.m_7702_(pos);
				if (_ent != null)
					_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
							.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
				return _retval.get();
			}
		}.getItemStack(world, new BlockPos(x, y, z), 1)).m_41720_() == MzecoModItems.N_50.get())
				|| ((new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)
									.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
						return _retval.get();
					}
				}.getItemStack(world, new BlockPos(x, y, z), 1)).m_41720_() == Blocks.f_50016_
						.m_5456_()))) {
			// The cost scales with CoinNeroxiaValue: with a value of 2 the bank must hold at least
			// 100, and 100 is then taken off below.
			if ((MzecoModVariables.MapVariables.get(world).BankNeroxiaAmount >= (50
					* MzecoModVariables.MapVariables.get(world).CoinNeroxiaValue))) {
				MzecoModVariables.MapVariables.get(world).BankNeroxiaAmount = (MzecoModVariables.MapVariables.get(world).BankNeroxiaAmount
						+ ((-50) * MzecoModVariables.MapVariables.get(world).CoinNeroxiaValue));
				// Runs after each change to the map variables, so the lowered balance is synced.
				MzecoModVariables.MapVariables.get(world).syncData(world);
				if (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots) {
					ItemStack _setstack = new ItemStack(MzecoModItems.N_50.get());
					// The new count is the menu slot's current count plus one: 3 notes become 4,
					// and an empty slot with count 0 becomes 1.
					_setstack.m_41764_(new Object() {
						public int getAmount(int sltid) {
							if (entity instanceof ServerPlayer _player) {
								if (_player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
									ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
									if (stack != null) {
										return stack.m_41613_();
									}
								}
							}
							return 0;
						}
					}.getAmount(1) + 1);
					((Slot) _slots.get(1)).m_5852_(_setstack);
					// Broadcasts the menu's changes so the replaced slot reaches the client.
					_player.f_36096_.m_38946_();
				}
			}
		}
	}
}
