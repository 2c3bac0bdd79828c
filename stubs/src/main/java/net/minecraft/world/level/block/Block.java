// Stand-in for Minecraft's Block, with only the members this mod and the stand-in call.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	public static final int UPDATE_NEIGHBORS = 1;
	public static final int UPDATE_CLIENTS = 2;
	public static final int UPDATE_ALL = 3;
	private final Holder.Reference<Block> builtInRegistryHolder = new Holder.Reference<>(this);
	private final BlockState defaultBlockState;

	Block(boolean requiresCorrectToolForDrops) {
		this.defaultBlockState = new BlockState(this, requiresCorrectToolForDrops);
	}

	public final BlockState defaultBlockState() {
		return defaultBlockState;
	}

	public Holder.Reference<Block> builtInRegistryHolder() {
		return builtInRegistryHolder;
	}

	@Override
	public Item asItem() {
		return Item.byBlock(this);
	}
}
