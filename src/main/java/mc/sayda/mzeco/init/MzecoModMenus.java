/*
 * Registers the bank menu type under "bank_central".
 */
package mc.sayda.mzeco.init;

import mc.sayda.mzeco.MzecoMod;
import mc.sayda.mzeco.world.inventory.BankCentralMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class MzecoModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, MzecoMod.MODID);
	/**
	 * IForgeMenuType.create hands the opener's extra-data buffer to the constructor, which is how
	 * BankCentralMenu gets the block position.
	 */
	public static final RegistryObject<MenuType<BankCentralMenu>> BANK_CENTRAL = REGISTRY.register("bank_central", () -> IForgeMenuType.create(BankCentralMenu::new));
}
