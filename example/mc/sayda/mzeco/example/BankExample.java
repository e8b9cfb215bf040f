/*
 * Runs every bank button once against a fresh server and client and prints what each one leaves
 * behind. main registers the mod and builds a server level with a chest at (0, 64, 0). It creates
 * a server player and a local client player with the same name and opens the bank menu on that
 * chest. It seeds the bank totals, the coin values and the player's TempAmount from the arguments.
 * It then runs the procedures in insertion order, after each one printing slot 1, both sides' map
 * variables and DisplayAmount, and then emptying the slot.
 */
package mc.sayda.mzeco.example;

import mc.sayda.mzeco.MzecoMod;
import mc.sayda.mzeco.init.MzecoModItems;
import mc.sayda.mzeco.init.MzecoModMenus;
import mc.sayda.mzeco.network.MzecoModVariables;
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
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Does the host's part: loads the mod, starts a server with the bank's chest, logs one player in on
 * the server and on the local client, and presses the bank screen's buttons.
 * Arguments: name BankNeroxiaAmount BankByrekAmount CoinNeroxiaValue CoinByrekValue TempAmount.
 */
public class BankExample {
	public static void main(String[] args) throws Exception {
		String name = args.length > 0 ? args[0] : "SampleUser01";
		new MzecoMod();
		ServerLevel world = new MinecraftServer().m_129783_();
		ServerPlayer player = new ServerPlayer(world, name);
		// The client player lives in a plain Level, not a ServerLevel, so MapVariables.get on its
		// level returns the static client copy that only sync messages replace.
		Minecraft.m_91087_().f_91074_ = new LocalPlayer(new Level(), name);
		BlockPos bank = new BlockPos(0, 64, 0);
		// BankCentralMenu looks this block entity up by position to bind its slot to the chest's
		// inventory.
		world.m_151523_(new ChestBlockEntity(bank));
		// The buffer carries only the bank position, which the menu's constructor reads back.
		player.f_36096_ = MzecoModMenus.BANK_CENTRAL.get().create(1, player.m_150109_(), new FriendlyByteBuf().m_130064_(bank));
		MzecoModVariables.MapVariables map = MzecoModVariables.MapVariables.get(world);
		map.BankNeroxiaAmount = arg(args, 1, 20000);
		map.BankByrekAmount = arg(args, 2, 20000);
		map.CoinNeroxiaValue = arg(args, 3, 2);
		map.CoinByrekValue = arg(args, 4, 3);
		// Throws NullPointerException if the player has no variables capability, since variables
		// then returns null.
		variables(player).TempAmount = arg(args, 5, 250);
		// LinkedHashMap keeps the put order, so buttons run and print in the order listed.
		Map<String, Runnable> buttons = new LinkedHashMap<>();
		buttons.put("BankCentralRemove20Neroxia", () -> BankCentralRemove20NeroxiaProcedure.execute(world, 0, 64, 0, player));
		buttons.put("BankCentralRemove50Neroxia", () -> BankCentralRemove50NeroxiaProcedure.execute(world, 0, 64, 0, player));
		buttons.put("BankCentralRemove500Neroxia", () -> BankCentralRemove500NeroxiaProcedure.execute(world, 0, 64, 0, player));
		buttons.put("BankCentralRemove50Byrek", () -> BankCentralRemove50ByrekProcedure.execute(world, 0, 64, 0, player));
		buttons.put("BankCentralRemove500Byrek", () -> BankCentralRemove500ByrekProcedure.execute(world, 0, 64, 0, player));
		buttons.put("TempAmountAdd", () -> TempAmountAddProcedure.execute(world, player));
		buttons.put("BankSetDisplayAmount", () -> BankSetDisplayAmountProcedure.execute(world, player));
		// An item missing from this map, such as the air of an empty slot, prints as "air".
		Map<Item, String> notes = Map.of(MzecoModItems.N_20.get(), "n_20", MzecoModItems.N_50.get(), "n_50", MzecoModItems.N_500.get(), "n_500", MzecoModItems.B_50.get(), "b_50", MzecoModItems.B_500.get(), "b_500");
		Slot slot = ((BankCentralMenu) player.f_36096_).get().get(1);
		for (Map.Entry<String, Runnable> button : buttons.entrySet()) {
			button.getValue().run();
			ItemStack held = slot.m_7993_();
			System.out.println(button.getKey() + ":");
			System.out.println("  slot 1: " + held.m_41613_() + " x " + notes.getOrDefault(held.m_41720_(), "air") + (held.m_41613_() > 0 ? " (the player takes it out)" : ""));
			print("server", map, player);
			print("client", MzecoModVariables.MapVariables.get(Minecraft.m_91087_().f_91074_.f_19853_), Minecraft.m_91087_().f_91074_);
			// Empties slot 1, as the printed note says the player does, so the next button starts
			// from an empty slot.
			slot.m_5852_(ItemStack.f_41583_);
		}
	}

	/**
	 * With arguments "Dev 500", index 1 gives 500 and index 2 falls back to its default; a
	 * non-numeric argument throws NumberFormatException.
	 */
	private static double arg(String[] args, int index, double absent) {
		return args.length > index ? Double.parseDouble(args[index]) : absent;
	}

	private static MzecoModVariables.PlayerVariables variables(Entity entity) {
		return entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	private static void print(String side, MzecoModVariables.MapVariables map, Entity player) throws Exception {
		StringBuilder accounts = new StringBuilder();
		for (Field field : MzecoModVariables.MapVariables.class.getFields()) {
			// Testing the name first keeps getDouble off the String DATA_NAME, where it would
			// throw IllegalArgumentException; accounts at zero are left out.
			double value = field.getName().startsWith("Acc") ? field.getDouble(map) : 0;
			if (value != 0)
				accounts.append(' ').append(field.getName()).append('=').append(value);
		}
		// DisplayAmount comes from the entity passed in, the server player on the server line and
		// the local player on the client line.
		System.out.println("  " + side + ": BankNeroxiaAmount=" + map.BankNeroxiaAmount + " BankByrekAmount=" + map.BankByrekAmount + " accounts:" + (accounts.length() > 0 ? accounts : " none")
				+ " DisplayAmount=" + variables(player).DisplayAmount);
	}
}
