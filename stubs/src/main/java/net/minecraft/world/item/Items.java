// Stand-in for Minecraft's Items: air, every block's item, the drops this mod names and a few tools,
// with vanilla's ids and durabilities as data.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = registerBlockItems();
	public static final Item GOLD_NUGGET = register("gold_nugget");
	public static final Item REDSTONE = register("redstone");
	public static final Item LAPIS_LAZULI = register("lapis_lazuli");
	public static final Item CLAY_BALL = register("clay_ball");
	public static final Item SNOWBALL = register("snowball");

	static {
		for (String name : new String[] {"coal", "diamond", "emerald", "quartz", "raw_iron", "raw_gold", "raw_copper"})
			register(name);
		register("wooden_pickaxe", 59, BlockTags.MINEABLE_WITH_PICKAXE);
		register("iron_pickaxe", 250, BlockTags.MINEABLE_WITH_PICKAXE);
		register("diamond_pickaxe", 1561, BlockTags.MINEABLE_WITH_PICKAXE);
		register("iron_axe", 250, BlockTags.MINEABLE_WITH_AXE);
		register("diamond_axe", 1561, BlockTags.MINEABLE_WITH_AXE);
		register("iron_shovel", 250, BlockTags.MINEABLE_WITH_SHOVEL);
		register("diamond_shovel", 1561, BlockTags.MINEABLE_WITH_SHOVEL);
	}

	// Each block's item, under the block's id; returns air's.
	private static Item registerBlockItems() {
		Block air = Blocks.AIR; // loads every block before their items are made
		for (Block block : BuiltInRegistries.BLOCK) {
			Item item = Registry.register(BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK.getKey(block), new Item(0, null));
			Item.BY_BLOCK.put(block, item);
		}
		return Item.BY_BLOCK.get(air);
	}

	private static Item register(String name) {
		return register(name, 0, null);
	}

	private static Item register(String name, int maxDamage, TagKey<Block> mineable) {
		return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(maxDamage, mineable));
	}
}
