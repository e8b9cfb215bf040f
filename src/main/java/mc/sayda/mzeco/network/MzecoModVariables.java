/*
 * Holds the mod's shared state and keeps client copies in step with the server. MapVariables is
 * world saved data with the bank totals, coin values and twelve account balances. get returns the
 * server's copy on a ServerLevel and a static client copy elsewhere. syncData marks the map dirty
 * and, on the server, sends the whole map to every client, whose handler replaces its copy.
 * PlayerVariables is a capability on each player holding DisplayAmount and TempAmount;
 * syncPlayerVariables sends it to that player only. Callers change fields first, then call the
 * sync method.
 */
package mc.sayda.mzeco.network;

import mc.sayda.mzeco.MzecoMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

public class MzecoModVariables {
	/**
	 * Each field is written and read under its own name in m_7176_ and read, so a new field needs
	 * a line in both or it is lost on save and on sync.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "mzeco_mapvars";
		public double BankNeroxiaAmount = 0;
		public double BankByrekAmount = 0;
		public double CoinNeroxiaValue = 0;
		public double CoinByrekValue = 0;
		public double Acc1 = 0;
		public double Acc2 = 0;
		public double Acc3 = 0;
		public double Acc4 = 0;
		public double Acc5 = 0;
		public double Acc6 = 0;
		public double Acc7 = 0;
		public double Acc8 = 0;
		public double Acc9 = 0;
		public double Acc10 = 0;
		public double Acc11 = 0;
		public double Acc12 = 0;

		/**
		 * Serves both the save file and the decoding of sync messages, so each client copy is a
		 * new object built from a tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * A tag that lacks a key leaves that field at 0.
		 */
		public void read(CompoundTag nbt) {
			BankNeroxiaAmount = nbt.m_128459_("BankNeroxiaAmount");
			BankByrekAmount = nbt.m_128459_("BankByrekAmount");
			CoinNeroxiaValue = nbt.m_128459_("CoinNeroxiaValue");
			CoinByrekValue = nbt.m_128459_("CoinByrekValue");
			Acc1 = nbt.m_128459_("Acc1");
			Acc2 = nbt.m_128459_("Acc2");
			Acc3 = nbt.m_128459_("Acc3");
			Acc4 = nbt.m_128459_("Acc4");
			Acc5 = nbt.m_128459_("Acc5");
			Acc6 = nbt.m_128459_("Acc6");
			Acc7 = nbt.m_128459_("Acc7");
			Acc8 = nbt.m_128459_("Acc8");
			Acc9 = nbt.m_128459_("Acc9");
			Acc10 = nbt.m_128459_("Acc10");
			Acc11 = nbt.m_128459_("Acc11");
			Acc12 = nbt.m_128459_("Acc12");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("BankNeroxiaAmount", BankNeroxiaAmount);
			nbt.m_128347_("BankByrekAmount", BankByrekAmount);
			nbt.m_128347_("CoinNeroxiaValue", CoinNeroxiaValue);
			nbt.m_128347_("CoinByrekValue", CoinByrekValue);
			nbt.m_128347_("Acc1", Acc1);
			nbt.m_128347_("Acc2", Acc2);
			nbt.m_128347_("Acc3", Acc3);
			nbt.m_128347_("Acc4", Acc4);
			nbt.m_128347_("Acc5", Acc5);
			nbt.m_128347_("Acc6", Acc6);
			nbt.m_128347_("Acc7", Acc7);
			nbt.m_128347_("Acc8", Acc8);
			nbt.m_128347_("Acc9", Acc9);
			nbt.m_128347_("Acc10", Acc10);
			nbt.m_128347_("Acc11", Acc11);
			nbt.m_128347_("Acc12", Acc12);
			return nbt;
		}

		/**
		 * The dirty mark makes the world save write the data; the broadcast goes out only when
		 * world is a ServerLevel, so on a client this call reaches no one else.
		 */
		public void syncData(LevelAccessor world) {
			this.m_77762_();
			if (world instanceof ServerLevel)
				MzecoMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Replaced whole by each SavedDataSyncMessage, so a reference held across a sync keeps the
		 * older object.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel _level) {
				// Always uses the storage of the server's overworld (m_129783_ on the level's
				// server), whatever level was passed, so every dimension shares one map; the data
				// is loaded from the stored tag or created empty on first use.
				return _level.m_142572_().m_129783_().m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encodes through m_7176_ into a fresh tag, the same form the save file uses, so the
			// client gets every field the server saves.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The swap is queued onto the main thread rather than done on the network thread.
			context.enqueueWork(() -> MapVariables.clientSide = message.data);
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	public static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability; for other entities getCapability yields empty.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("mzeco", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each attached provider owns its own PlayerVariables, so players never share values.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double DisplayAmount = 0;
		public double TempAmount = 0;

		public void syncPlayerVariables(Entity entity) {
			// Sends only when entity is a ServerPlayer; on a client entity the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				MzecoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("DisplayAmount", DisplayAmount);
			nbt.m_128347_("TempAmount", TempAmount);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			DisplayAmount = nbt.m_128459_("DisplayAmount");
			TempAmount = nbt.m_128459_("TempAmount");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the local player lacks the capability, orElse gives a fresh object that is
				// then dropped, so the message's values are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.DisplayAmount = message.data.DisplayAmount;
				variables.TempAmount = message.data.TempAmount;
			});
			context.setPacketHandled(true);
		}
	}
}
