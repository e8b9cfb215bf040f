// Stand-in for Minecraft 1.18.2: only the members called.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public class BlockEntity extends CapabilityProvider {
	private final BlockPos worldPosition;

	/**
	 * Never calls gatherCapabilities, unlike Forge's constructor.
	 */
	public BlockEntity(BlockPos pos) {
		this.worldPosition = pos;
	}

	public BlockPos m_58899_() {
		return worldPosition;
	}
}
