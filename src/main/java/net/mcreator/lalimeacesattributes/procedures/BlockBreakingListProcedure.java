/*
 * Drops one item at the centre of the block position stored in the entity's player variables,
 * choosing the item from the stored block type. Stone gives cobblestone, deepslate gives cobbled
 * deepslate, and any other block gives itself. The caller must have filled XBlockPos, YBlockPos,
 * ZBlockPos and BlockType first. Nothing spawns on the client side or for a null entity.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class BlockBreakingListProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The test compares Block objects rather than states, so any state of stone matches this
		// branch.
		if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() == Blocks.STONE) {
			if (world instanceof ServerLevel _level) {
				// Adding 0.5 centres the drop on the block, so a stored X of 10 spawns it at 10.5.
				ItemEntity entityToSpawn = new ItemEntity(_level,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5,
						new ItemStack(Blocks.COBBLESTONE));
				// The two-tick pickup delay stops the item from being collected the instant it
				// spawns.
				entityToSpawn.setPickUpDelay(2);
				_level.addFreshEntity(entityToSpawn);
			}
		} else if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() == Blocks.DEEPSLATE) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5,
						new ItemStack(Blocks.COBBLED_DEEPSLATE));
				entityToSpawn.setPickUpDelay(2);
				_level.addFreshEntity(entityToSpawn);
			}
		} else {
			// In this fallback branch the block's own item form is dropped, carrying none of its
			// state.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5,
						new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
				entityToSpawn.setPickUpDelay(2);
				_level.addFreshEntity(entityToSpawn);
			}
		}
	}
}
