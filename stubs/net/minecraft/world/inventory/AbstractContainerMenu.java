// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	// Sends changed slots to the client's copy of the menu; the stand-in's client has no menus,
	// and the slots already hold the server's stacks.
	public void m_38946_() {
	}
}
