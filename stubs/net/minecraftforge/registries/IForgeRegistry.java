// Stand-in for Forge 40 (Minecraft 1.18.2): only the members called.
package net.minecraftforge.registries;

// The stand-in keeps each entry in its RegistryObject.
public interface IForgeRegistry<V> {
}
