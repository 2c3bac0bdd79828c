// Stand-in for Minecraft's BlockState, with only the members this mod and the stand-in call.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;
	private final boolean requiresCorrectToolForDrops;

	public BlockState(Block block, boolean requiresCorrectToolForDrops) {
		this.block = block;
		this.requiresCorrectToolForDrops = requiresCorrectToolForDrops;
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(TagKey<Block> tag) {
		return block.builtInRegistryHolder().is(tag);
	}

	public boolean isAir() {
		// Only Blocks.AIR counts as air in this stub, whereas Minecraft also treats cave air and
		// void air as air.
		return block == Blocks.AIR;
	}

	public boolean requiresCorrectToolForDrops() {
		return requiresCorrectToolForDrops;
	}
}
