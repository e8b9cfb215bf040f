/*
 * Adds the calling player's TempAmount to the world-level account field picked by the player's
 * display name, then syncs the world variables. It uses the same name-to-account table as
 * BankSetDisplayAmountProcedure, so a balance shown there reflects amounts added here. The value
 * comes from the player's variables capability. The total lives in MapVariables, reached through
 * MapVariables.get(world) for every read and write. TempAmount itself is left as it is, so calling
 * this twice adds it twice.
 */
package mc.sayda.mzeco.procedures;

import mc.sayda.mzeco.network.MzecoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TempAmountAddProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Matching is exact equality on the display name string; "Dev" and "SampleUser01" both add
		// to Acc1, so amounts from either land in one balance.
		if ((entity.m_5446_().getString()).equals("Dev")) {
			// This is a read-modify-write: with Acc1 at 120 and TempAmount at 30, Acc1 becomes
			// 150, and a negative TempAmount lowers the balance.
			MzecoModVariables.MapVariables.get(world).Acc1 = (MzecoModVariables.MapVariables.get(world).Acc1
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			// The sync runs only inside a matched branch, after the sum is stored.
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser01")) {
			// Without the capability, orElse supplies a fresh PlayerVariables, and its default
			// TempAmount is what gets added.
			MzecoModVariables.MapVariables.get(world).Acc1 = (MzecoModVariables.MapVariables.get(world).Acc1
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser02")) {
			// SampleUser02 through SampleUser12 each add to the Acc field with the same number;
			// for example, SampleUser05 adds to Acc5.
			MzecoModVariables.MapVariables.get(world).Acc2 = (MzecoModVariables.MapVariables.get(world).Acc2
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser03")) {
			MzecoModVariables.MapVariables.get(world).Acc3 = (MzecoModVariables.MapVariables.get(world).Acc3
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser04")) {
			MzecoModVariables.MapVariables.get(world).Acc4 = (MzecoModVariables.MapVariables.get(world).Acc4
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser05")) {
			MzecoModVariables.MapVariables.get(world).Acc5 = (MzecoModVariables.MapVariables.get(world).Acc5
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser06")) {
			MzecoModVariables.MapVariables.get(world).Acc6 = (MzecoModVariables.MapVariables.get(world).Acc6
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser07")) {
			MzecoModVariables.MapVariables.get(world).Acc7 = (MzecoModVariables.MapVariables.get(world).Acc7
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser08")) {
			MzecoModVariables.MapVariables.get(world).Acc8 = (MzecoModVariables.MapVariables.get(world).Acc8
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser09")) {
			MzecoModVariables.MapVariables.get(world).Acc9 = (MzecoModVariables.MapVariables.get(world).Acc9
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser10")) {
			// The table ends at SampleUser12 and Acc12, the same names that
			// BankSetDisplayAmountProcedure reads.
			MzecoModVariables.MapVariables.get(world).Acc10 = (MzecoModVariables.MapVariables.get(world).Acc10
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser11")) {
			MzecoModVariables.MapVariables.get(world).Acc11 = (MzecoModVariables.MapVariables.get(world).Acc11
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		} else if ((entity.m_5446_().getString()).equals("SampleUser12")) {
			// This is the last branch: any other name, in any letter case, falls through with no
			// account changed and no sync.
			MzecoModVariables.MapVariables.get(world).Acc12 = (MzecoModVariables.MapVariables.get(world).Acc12
					+ (entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new MzecoModVariables.PlayerVariables())).TempAmount);
			MzecoModVariables.MapVariables.get(world).syncData(world);
		}
	}
}
