/*
 * Picks a random z offset for the player, then steps DZ through the cycle -1, 0, 1 and calls
 * ExcavationBreakingProcedure at each step. That procedure reads DZ along with DX and DY to choose
 * which neighbour of x, y, z to try.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DzExcavationSelectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ = Mth.nextInt(RandomSource.create(), -1, 1);
		(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
		// If DZ is untouched by the callee, the ifs chain within one pass. A start of -1 gives 9
		// calls, 0 gives 8 and 1 gives 7.
		for (int index0 = 0; index0 < 3; index0++) {
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == -1) {
				// The breaking step reads DZ from the player variables, so it must run before DZ
				// is moved on.
				ExcavationBreakingProcedure.execute(world, x, y, z, entity);
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ = 0;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
			}
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == 0) {
				ExcavationBreakingProcedure.execute(world, x, y, z, entity);
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ = 1;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
			}
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == 1) {
				ExcavationBreakingProcedure.execute(world, x, y, z, entity);
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ = -1;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
			}
		}
	}
}
