/*
 * Spawns the item drops for one excavated block when no Silk Touch applies, choosing them from the
 * block type stored in the player variables. Grass, podzol and mycelium give one dirt, clay gives
 * four clay balls, a snow block gives four snowballs, and any other block drops itself. Every drop
 * appears at the stored XBlockPos, YBlockPos, ZBlockPos position rather than at the block that was
 * broken. Drops are spawned only when the world is a ServerLevel.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ExcavationBreakingListProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// All three blocks share one branch and turn into a single dirt item.
		if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() == Blocks.GRASS_BLOCK
				|| (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() == Blocks.PODZOL || (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() == Blocks.MYCELIUM) {
			if (world instanceof ServerLevel _level) {
				// Adding 0.5 to each stored coordinate puts the item at the block centre: stored
				// 10, 64, -3 gives 10.5, 64.5, -2.5.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack(Blocks.DIRT));
				// The item cannot be picked up for two ticks after it appears.
				entityToSpawn.setPickUpDelay(2);
				_level.addFreshEntity(entityToSpawn);
			}
		} else if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() == Blocks.CLAY) {
			// Four separate one-item entities are spawned, one per pass, rather than one stack of
			// four.
			for (int index0 = 0; index0 < 4; index0++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack(Items.CLAY_BALL));
					entityToSpawn.setPickUpDelay(2);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() == Blocks.SNOW_BLOCK) {
			for (int index1 = 0; index1 < 4; index1++) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack(Items.SNOWBALL));
					entityToSpawn.setPickUpDelay(2);
					_level.addFreshEntity(entityToSpawn);
				}
			}
		} else {
			// For every other block, the stored block itself becomes a one-item stack.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
				entityToSpawn.setPickUpDelay(2);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
