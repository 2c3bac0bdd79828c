/*
 * Spawns one item of the recorded BlockType's block at the centre of the stored origin position,
 * with a 2-tick pickup delay. A null entity or a level that is not a ServerLevel spawns nothing.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class CleaveBreakingListProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The position and block are read from the player's attached variables, so they must have
		// been set before this is called.
		if (world instanceof ServerLevel _level) {
			ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
			entityToSpawn.setPickUpDelay(2);
			_level.addFreshEntity(entityToSpawn);
		}
	}
}
