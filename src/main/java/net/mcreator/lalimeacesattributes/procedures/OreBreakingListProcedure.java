/*
 * Spawns drops and one experience orb at the centre of the block whose position and state the
 * player's attached variables hold, so the caller must fill XBlockPos, YBlockPos, ZBlockPos and
 * BlockType first. Nether gold, redstone and lapis ores drop fixed random counts of their item.
 * Other ores get an item id derived from the block's registry name by stripping "_ore" and a
 * "nether_" or "deepslate_" part. If no item exists under that name, a "raw_" variant is tried.
 * Any other block drops itself, and spawning happens only on a server level.
 */
package net.mcreator.lalimeacesattributes.procedures;

import java.util.Locale;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class OreBreakingListProcedure {
	/**
	 * Branches are tested in order, so the three named ores get their fixed counts before the
	 * name-based rules could match them.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the derived item id; the name-based branches overwrite it before it is used.
		String itemId = "";
		if (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock() == Blocks.NETHER_GOLD_ORE) {
			// The number of nuggets is drawn once, evenly from 2 to 6.
			for (int index0 = 0, count0 = Mth.nextInt(RandomSource.create(), 2, 6); index0 < count0; index0++) {
				// On a client level nothing is spawned, though the loop still runs.
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
							new ItemStack(Items.GOLD_NUGGET));
					// Keeps the item from being picked up for 10 ticks after it appears.
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else if (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock() == Blocks.REDSTONE_ORE
				|| entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType
						.getBlock() == Blocks.DEEPSLATE_REDSTONE_ORE) {
			// The bound is redrawn on every check, but each draw is at least 2, so two items
			// always spawn and a third spawns when the draw on the third check is 3.
			for (int index1 = 0; index1 < Mth.nextInt(RandomSource.create(), 2, 3); index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
							new ItemStack(Items.REDSTONE));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else if (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock() == Blocks.LAPIS_ORE
				|| entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock() == Blocks.DEEPSLATE_LAPIS_ORE) {
			// Drawn once, inclusive, so 4 to 9 lapis spawn.
			for (int index2 = 0, count2 = Mth.nextInt(RandomSource.create(), 4, 9); index2 < count2; index2++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
							new ItemStack(Items.LAPIS_LAZULI));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else if (BuiltInRegistries.BLOCK.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock())
				.toString().contains("nether_")
				&& BuiltInRegistries.BLOCK.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock())
						.toString().endsWith("_ore")) {
			// For example, "minecraft:nether_quartz_ore" becomes "minecraft:nether_quartz" here
			// and "minecraft:quartz" on the next line; replace strips every "_ore" in the name,
			// not only a trailing one.
			itemId = BuiltInRegistries.BLOCK
					.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()).toString()
					.replace("_ore", "");
			itemId = itemId.replace("nether_", "");
			// Drops a single item under the stripped name.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
						new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH)))));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			// An unknown id resolves to the item registry's default, air, which is how a missing
			// item is detected; the id is lower-cased with a fixed locale so parsing does not
			// depend on the system language.
			if (BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH))) == Blocks.AIR.asItem()) {
				itemId = BuiltInRegistries.BLOCK
						.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()).toString()
						.replace("_ore", "");
				// For example, "example:nether_tin_ore" becomes "example:raw_tin".
				itemId = itemId.replace("nether_", "raw_");
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
							new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else if (BuiltInRegistries.BLOCK.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock())
				.toString().contains("deepslate_")
				&& BuiltInRegistries.BLOCK.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock())
						.toString().endsWith("_ore")) {
			// For example, "minecraft:deepslate_diamond_ore" becomes "minecraft:diamond".
			itemId = BuiltInRegistries.BLOCK
					.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()).toString()
					.replace("_ore", "");
			itemId = itemId.replace("deepslate_", "");
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
						new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH)))));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH))) == Blocks.AIR.asItem()) {
				itemId = BuiltInRegistries.BLOCK
						.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()).toString()
						.replace("_ore", "");
				// For example, "minecraft:deepslate_iron_ore" first yields "minecraft:iron", which
				// has no item, and then "minecraft:raw_iron".
				itemId = itemId.replace("deepslate_", "raw_");
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
							new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else if (BuiltInRegistries.BLOCK.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock())
				.toString().endsWith("_ore")) {
			// Plain ores lose only "_ore", so "minecraft:coal_ore" gives "minecraft:coal".
			itemId = BuiltInRegistries.BLOCK
					.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()).toString()
					.replace("_ore", "");
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
						new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH)))));
				entityToSpawn.setPickUpDelay(10);
				_level.addFreshEntity(entityToSpawn);
			}
			if (BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH))) == Blocks.AIR.asItem()) {
				itemId = BuiltInRegistries.BLOCK
						.getKey(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()).toString()
						.replace("_ore", "");
				// Inserts "raw_" right after the namespace colon, so "minecraft:copper" becomes
				// "minecraft:raw_copper".
				itemId = itemId.replace(":", ":raw_");
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
							new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(itemId.toLowerCase(Locale.ENGLISH)))));
					entityToSpawn.setPickUpDelay(10);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else if (world instanceof ServerLevel _level) {
			// Blocks whose name does not end in "_ore" drop one item of the block itself.
			ItemEntity entityToSpawn = new ItemEntity(_level,
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5),
					new ItemStack(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()));
			entityToSpawn.setPickUpDelay(10);
			_level.addFreshEntity(entityToSpawn);
		}
		// One experience point is added after every branch, including non-ore blocks.
		if (world instanceof ServerLevel _level) {
			_level.addFreshEntity(new ExperienceOrb(_level,
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5),
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5),
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5), 1));
		}
	}
}
