/*
 * Checks the bank procedures and map-variable storage against a server level, a server player and
 * a local client player. login builds a new server per call, with a chest at BANK and the bank
 * menu open; fund and hold set up the map and the slot. withdraw runs one procedure, then asserts
 * the chest slot and the bank totals on both server and client. The tests expect each withdrawal
 * to charge note value times coin value and to be refused when the bank is short, the slot is full
 * or the slot holds another note. They also expect the player's name to pick the account.
 */
package mc.sayda.mzeco;

import mc.sayda.mzeco.init.MzecoModItems;
import mc.sayda.mzeco.init.MzecoModMenus;
import mc.sayda.mzeco.network.MzecoModVariables.MapVariables;
import mc.sayda.mzeco.network.MzecoModVariables.PlayerVariables;
import mc.sayda.mzeco.procedures.BankCentralRemove20NeroxiaProcedure;
import mc.sayda.mzeco.procedures.BankCentralRemove500ByrekProcedure;
import mc.sayda.mzeco.procedures.BankCentralRemove500NeroxiaProcedure;
import mc.sayda.mzeco.procedures.BankCentralRemove50ByrekProcedure;
import mc.sayda.mzeco.procedures.BankCentralRemove50NeroxiaProcedure;
import mc.sayda.mzeco.procedures.BankSetDisplayAmountProcedure;
import mc.sayda.mzeco.procedures.TempAmountAddProcedure;
import mc.sayda.mzeco.world.inventory.BankCentralMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static mc.sayda.mzeco.network.MzecoModVariables.PLAYER_VARIABLES_CAPABILITY;
import static org.junit.jupiter.api.Assertions.assertEquals;

class BankProceduresTest {
	static {
		// Runs once when the class loads, so registries and messages exist before any test.
		new MzecoMod();
	}

	private static final BlockPos BANK = new BlockPos(3, 64, -7);

	/**
	 * Matches the withdrawal procedures' execute signature so they can be passed as method
	 * references.
	 */
	private interface Withdrawal {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}

	// Logs the player in on a new server and on the local client, with the bank menu open at a chest.
	private static ServerPlayer login(String name) {
		// Each login gets a new level with its own saved data, while the client map is a static
		// copy shared across tests until a sync replaces it.
		ServerLevel world = new MinecraftServer().m_129783_();
		ServerPlayer player = new ServerPlayer(world, name);
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(), name);
		world.m_151523_(new ChestBlockEntity(BANK));
		player.f_36096_ = MzecoModMenus.BANK_CENTRAL.get().create(1, player.m_150109_(), new FriendlyByteBuf().m_130064_(BANK));
		return player;
	}

	private static PlayerVariables variables(Entity entity) {
		return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static MapVariables clientMap() {
		return MapVariables.get(Minecraft.m_91087_().f_91074_.f_19853_);
	}

	/**
	 * The type check skips DATA_NAME, so the list holds every bank, coin and account value, and
	 * two lists differ if any of them changed.
	 */
	private static List<Double> values(MapVariables map) throws IllegalAccessException {
		List<Double> values = new ArrayList<>();
		for (Field field : MapVariables.class.getFields())
			if (field.getType() == double.class)
				values.add(field.getDouble(map));
		return values;
	}

	/**
	 * Reads the chest's handler directly rather than the menu, so the assertions also show that
	 * the menu slot is bound to the chest.
	 */
	private static ItemStack chestSlot(ServerPlayer player) {
		return player.f_19853_.m_7702_(BANK).getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null).getStackInSlot(1);
	}

	private static MapVariables fund(ServerPlayer player, double neroxia, double byrek, double neroxiaValue, double byrekValue) {
		MapVariables map = MapVariables.get(player.f_19853_);
		map.BankNeroxiaAmount = neroxia;
		map.BankByrekAmount = byrek;
		map.CoinNeroxiaValue = neroxiaValue;
		map.CoinByrekValue = byrekValue;
		return map;
	}

	private static void hold(ServerPlayer player, RegistryObject<Item> note, int count) {
		ItemStack stack = new ItemStack(note.get());
		// A count of 0 makes the slot read as empty.
		stack.m_41764_(count);
		((BankCentralMenu) player.f_36096_).get().get(1).m_5852_(stack);
	}

	private static void withdraw(ServerPlayer player, Withdrawal procedure, RegistryObject<Item> note, int held, double neroxia, double byrek) {
		hold(player, note, held);
		// Flooring 3.5 and -6.5 gives 3 and -7, so this point lies inside BANK's block.
		procedure.execute(player.f_19853_, 3.5, 64, -6.5, player);
		assertEquals(note.get(), chestSlot(player).m_41720_());
		assertEquals(held + 1, chestSlot(player).m_41613_());
		assertEquals(List.of(neroxia, byrek), List.of(MapVariables.get(player.f_19853_).BankNeroxiaAmount, MapVariables.get(player.f_19853_).BankByrekAmount));
		// The client totals match only if the procedure synced the map to clients.
		assertEquals(List.of(neroxia, byrek), List.of(clientMap().BankNeroxiaAmount, clientMap().BankByrekAmount));
	}

	@Test
	void eachWithdrawalChargesItsBankAndAddsItsNoteToTheChestSlot() {
		ServerPlayer player = login("Dev");
		// Expected charges are note value times coin value: 20 × 2 = 40 gives 9960, 50 × 2 = 100
		// gives 9860, 500 × 2 = 1000 gives 8860, 50 × 3 = 150 gives 9850 and 500 × 3 = 1500 gives
		// 8350.
		fund(player, 10000, 10000, 2, 3);
		withdraw(player, BankCentralRemove20NeroxiaProcedure::execute, MzecoModItems.N_20, 0, 9960, 10000);
		withdraw(player, BankCentralRemove50NeroxiaProcedure::execute, MzecoModItems.N_50, 12, 9860, 10000);
		// 63 held plus one makes 64, the fullest slot that still takes a note.
		withdraw(player, BankCentralRemove500NeroxiaProcedure::execute, MzecoModItems.N_500, 63, 8860, 10000);
		withdraw(player, BankCentralRemove50ByrekProcedure::execute, MzecoModItems.B_50, 5, 8860, 9850);
		withdraw(player, BankCentralRemove500ByrekProcedure::execute, MzecoModItems.B_500, 0, 8860, 8350);
	}

	@Test
	void withdrawalsRefuseAShortBankAFullSlotAndAnotherNote() throws IllegalAccessException {
		ServerPlayer player = login("Dev");
		MapVariables map = fund(player, 10000, 999, 2, 2);
		List<Double> before = values(map);
		hold(player, MzecoModItems.B_500, 0);
		// 500 Byrek at coin value 2 costs 1000, more than the 999 in the bank, so nothing is paid
		// out.
		BankCentralRemove500ByrekProcedure.execute(player.f_19853_, 3, 64, -7, player);
		assertEquals(0, chestSlot(player).m_41613_());
		// 64 notes fill the slot, so the next 50 Neroxia withdrawal is refused.
		hold(player, MzecoModItems.N_50, 64);
		BankCentralRemove50NeroxiaProcedure.execute(player.f_19853_, 3, 64, -7, player);
		assertEquals(64, chestSlot(player).m_41613_());
		hold(player, MzecoModItems.N_50, 1);
		// The slot holds a 50 Neroxia note, so a 20 Neroxia withdrawal must leave it untouched.
		BankCentralRemove20NeroxiaProcedure.execute(player.f_19853_, 3, 64, -7, player);
		assertEquals(MzecoModItems.N_50.get(), chestSlot(player).m_41720_());
		assertEquals(1, chestSlot(player).m_41613_());
		// No refused withdrawal may change any map value.
		assertEquals(before, values(map));
	}

	@Test
	void displayAmountShowsTheNamedAccountOrThePlaceholder() {
		ServerPlayer player = login("SampleUser07");
		// The test expects the name "SampleUser07" to select Acc7.
		MapVariables.get(player.f_19853_).Acc7 = 340;
		BankSetDisplayAmountProcedure.execute(player.f_19853_, player);
		assertEquals(340, variables(player).DisplayAmount);
		assertEquals(340, variables(Minecraft.m_91087_().f_91074_).DisplayAmount);
		// The second login replaces the local player, so the later client check reads the
		// stranger's client player.
		ServerPlayer stranger = login("dev");
		MapVariables.get(stranger.f_19853_).Acc1 = 5;
		BankSetDisplayAmountProcedure.execute(stranger.f_19853_, stranger);
		// The test expects -657272 for a name that selects no account, even with Acc1 set.
		assertEquals(-657272, variables(stranger).DisplayAmount);
		assertEquals(-657272, variables(Minecraft.m_91087_().f_91074_).DisplayAmount);
	}

	@Test
	void tempAmountIsCreditedToTheNamedAccountOnly() throws IllegalAccessException {
		ServerPlayer player = login("SampleUser01");
		MapVariables map = MapVariables.get(player.f_19853_);
		map.Acc1 = 100;
		// 100 + 25 should give 125 in Acc1 on the server and, after sync, on the client.
		variables(player).TempAmount = 25;
		TempAmountAddProcedure.execute(player.f_19853_, player);
		assertEquals(125, map.Acc1);
		assertEquals(125, clientMap().Acc1);
		// Made on the same level without login, so the local player stays "SampleUser01"; with no
		// Acc13 field, nothing may change.
		ServerPlayer stranger = new ServerPlayer((ServerLevel) player.f_19853_, "SampleUser13");
		variables(stranger).TempAmount = 25;
		List<Double> before = values(map);
		TempAmountAddProcedure.execute(stranger.f_19853_, stranger);
		assertEquals(before, values(map));
	}

	@Test
	void mapVariablesKeepEveryFieldThroughSaveAndLoad() throws IllegalAccessException {
		MapVariables map = new MapVariables();
		double value = 1.5;
		// Values 1.5, 2.5 and onward give each of the sixteen fields its own number, so keys
		// swapped between save and load would show.
		for (Field field : MapVariables.class.getFields())
			if (field.getType() == double.class)
				field.setDouble(map, value++);
		assertEquals(values(map), values(MapVariables.load(map.m_7176_(new CompoundTag()))));
	}
}
