// Stand-in for Forge 40 (Minecraft 1.18.2): only the members called.
package net.minecraftforge.eventbus.api;

public class Event {
}
