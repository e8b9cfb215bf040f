// Stand-in for Forge 40 (Minecraft 1.18.2): only the members called.
package net.minecraftforge.registries;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>() {
	};
	public static final IForgeRegistry<MenuType<?>> CONTAINERS = new IForgeRegistry<>() {
	};
}
