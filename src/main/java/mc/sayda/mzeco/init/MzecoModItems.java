/*
 * Registers five plain items with default properties under the mod's namespace; the example and
 * tests look for them as notes in the bank slot.
 */
package mc.sayda.mzeco.init;

import mc.sayda.mzeco.MzecoMod;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MzecoModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, MzecoMod.MODID);
	/**
	 * Each RegistryObject resolves through REGISTRY, which MzecoMod's constructor attaches to the
	 * mod bus.
	 */
	public static final RegistryObject<Item> N_20 = REGISTRY.register("n_20", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> N_50 = REGISTRY.register("n_50", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> N_500 = REGISTRY.register("n_500", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> B_50 = REGISTRY.register("b_50", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> B_500 = REGISTRY.register("b_500", () -> new Item(new Item.Properties()));
}
