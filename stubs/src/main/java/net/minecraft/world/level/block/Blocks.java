// Stand-in for Minecraft's Blocks: air, the blocks this mod names and a few of a short session, with
// vanilla's ids, tool needs and tags as data.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.Tags;

public class Blocks {
	private static final TagKey<Block> PICKAXE = BlockTags.MINEABLE_WITH_PICKAXE;
	private static final TagKey<Block> SHOVEL = BlockTags.MINEABLE_WITH_SHOVEL;
	private static final TagKey<Block> ORES = Tags.Blocks.ORES;

	public static final Block AIR = register("air", false);
	public static final Block STONE = register("stone", true, PICKAXE);
	public static final Block COBBLESTONE = register("cobblestone", true, PICKAXE);
	public static final Block DEEPSLATE = register("deepslate", true, PICKAXE);
	public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate", true, PICKAXE);
	public static final Block COAL_ORE = register("coal_ore", true, PICKAXE, ORES);
	public static final Block IRON_ORE = register("iron_ore", true, PICKAXE, ORES);
	public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore", true, PICKAXE, ORES);
	public static final Block COPPER_ORE = register("copper_ore", true, PICKAXE, ORES);
	public static final Block GOLD_ORE = register("gold_ore", true, PICKAXE, ORES);
	public static final Block REDSTONE_ORE = register("redstone_ore", true, PICKAXE, ORES);
	public static final Block DEEPSLATE_REDSTONE_ORE = register("deepslate_redstone_ore", true, PICKAXE, ORES);
	public static final Block LAPIS_ORE = register("lapis_ore", true, PICKAXE, ORES);
	public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore", true, PICKAXE, ORES);
	public static final Block DIAMOND_ORE = register("diamond_ore", true, PICKAXE, ORES);
	public static final Block DEEPSLATE_DIAMOND_ORE = register("deepslate_diamond_ore", true, PICKAXE, ORES);
	public static final Block EMERALD_ORE = register("emerald_ore", true, PICKAXE, ORES);
	public static final Block NETHER_GOLD_ORE = register("nether_gold_ore", true, PICKAXE, ORES);
	public static final Block NETHER_QUARTZ_ORE = register("nether_quartz_ore", true, PICKAXE, ORES);
	public static final Block ANCIENT_DEBRIS = register("ancient_debris", true, PICKAXE, ORES);
	public static final Block OAK_LOG = register("oak_log", false, BlockTags.MINEABLE_WITH_AXE, BlockTags.LOGS);
	public static final Block BIRCH_LOG = register("birch_log", false, BlockTags.MINEABLE_WITH_AXE, BlockTags.LOGS);
	public static final Block GRASS_BLOCK = register("grass_block", false, SHOVEL);
	public static final Block DIRT = register("dirt", false, SHOVEL);
	public static final Block PODZOL = register("podzol", false, SHOVEL);
	public static final Block MYCELIUM = register("mycelium", false, SHOVEL);
	public static final Block CLAY = register("clay", false, SHOVEL);
	public static final Block SNOW_BLOCK = register("snow_block", true, SHOVEL);
	public static final Block SAND = register("sand", false, SHOVEL);
	public static final Block GRAVEL = register("gravel", false, SHOVEL);

	@SafeVarargs
	private static Block register(String name, boolean requiresCorrectToolForDrops, TagKey<Block>... tags) {
		Block block = new Block(requiresCorrectToolForDrops);
		// Binds each block's tags as the block is made, unlike Minecraft, which binds block tags
		// from data packs when they load.
		block.builtInRegistryHolder().bindTags(List.of(tags));
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
	}
}
