/*
 * Sets up the mod when it is constructed. It adds the item and menu registers to the mod event
 * bus, the capability handler to the Forge bus, and two sync messages to one network channel.
 * Message ids come from a counter, so SavedDataSyncMessage gets 0 and PlayerVariablesSyncMessage
 * gets 1. Both sides must register them in the same order to agree on ids.
 */
package mc.sayda.mzeco;

import mc.sayda.mzeco.init.MzecoModItems;
import mc.sayda.mzeco.init.MzecoModMenus;
import mc.sayda.mzeco.network.MzecoModVariables;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

@Mod("mzeco")
public class MzecoMod {
	public static final String MODID = "mzeco";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server accept each other only when both report protocol "1".
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	public MzecoMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		MzecoModItems.REGISTRY.register(bus);
		MzecoModMenus.REGISTRY.register(bus);
		MinecraftForge.EVENT_BUS.register(MzecoModVariables.PlayerVariablesProvider.class);
		addNetworkMessage(MzecoModVariables.SavedDataSyncMessage.class, MzecoModVariables.SavedDataSyncMessage::buffer, MzecoModVariables.SavedDataSyncMessage::new, MzecoModVariables.SavedDataSyncMessage::handler);
		addNetworkMessage(MzecoModVariables.PlayerVariablesSyncMessage.class, MzecoModVariables.PlayerVariablesSyncMessage::buffer, MzecoModVariables.PlayerVariablesSyncMessage::new,
				MzecoModVariables.PlayerVariablesSyncMessage::handler);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Incremented after each registration so no two message types share an id.
		messageID++;
	}
}
