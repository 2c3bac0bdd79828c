// Stand-in for Minecraft's Item, with only the members this mod and the stand-in call.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
	static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	final int maxDamage;
	// The blocks this item is the correct tool for (mining tiers are left out); null for no tool.
	private final TagKey<Block> mineable;

	Item(int maxDamage, TagKey<Block> mineable) {
		this.maxDamage = maxDamage;
		this.mineable = mineable;
	}

	public static Item byBlock(Block block) {
		return BY_BLOCK.getOrDefault(block, Items.AIR);
	}

	public boolean isCorrectToolForDrops(ItemStack stack, BlockState state) {
		return mineable != null && state.is(mineable);
	}

	@Override
	public Item asItem() {
		return this;
	}
}
