// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
}
