// Stand-in for Forge 40 (Minecraft 1.18.2): only the members called.
package net.minecraftforge.common.capabilities;

// One instance per type, handed out by CapabilityManager and compared by identity.
public class Capability<T> {
	Capability() {
	}
}
