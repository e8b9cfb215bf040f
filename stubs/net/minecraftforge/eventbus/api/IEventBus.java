// Stand-in for Forge 40 (Minecraft 1.18.2): only the members called.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	// An object's @SubscribeEvent instance methods, or a Class's static ones.
	void register(Object target);

	void post(Event event);
}
