/*
 * Copies one world-level account balance into the calling player's DisplayAmount, chosen by
 * matching the player's display name against a fixed set of names. Each name maps to one of the
 * Acc fields in MapVariables. The value is written into the player's variables capability and then
 * synced for that entity. Names with no match get a fixed value instead. The account balances are
 * only read here; TempAmountAddProcedure is one place that writes them.
 */
package mc.sayda.mzeco.procedures;

import mc.sayda.mzeco.network.MzecoModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BankSetDisplayAmountProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Names are compared by exact, case-sensitive equality on the display name's string, and
		// the first match wins; "Dev" and "SampleUser01" both read Acc1, so they share one
		// balance.
		if ((entity.m_5446_().getString()).equals("Dev")) {
			{
				// The balance is read into a local first because the lambda below can only capture
				// effectively final variables.
				double _setval = MzecoModVariables.MapVariables.get(world).Acc1;
				// If the entity has no player-variables capability, ifPresent skips the body, so
				// nothing is set or synced.
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					// The sync runs only when the capability exists, right after the value is
					// written.
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser01")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc1;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser02")) {
			{
				// From SampleUser02 on, each name reads the Acc field with the same number; for
				// example, SampleUser07 reads Acc7.
				double _setval = MzecoModVariables.MapVariables.get(world).Acc2;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser03")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc3;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser04")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc4;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser05")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc5;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser06")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc6;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser07")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc7;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser08")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc8;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser09")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc9;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser10")) {
			{
				// SampleUser10 to SampleUser12 continue the pattern up to Acc12, the last account
				// field used here.
				double _setval = MzecoModVariables.MapVariables.get(world).Acc10;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser11")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc11;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.m_5446_().getString()).equals("SampleUser12")) {
			{
				double _setval = MzecoModVariables.MapVariables.get(world).Acc12;
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// players without an account get a fixed placeholder amount
			{
				// This value is written for any name not listed above, including a name that
				// differs from a listed one only in letter case.
				double _setval = -657272;
				// This is the same write-then-sync step as the named branches, so an unmatched
				// player's DisplayAmount is replaced rather than left as it was.
				entity.getCapability(MzecoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.DisplayAmount = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
