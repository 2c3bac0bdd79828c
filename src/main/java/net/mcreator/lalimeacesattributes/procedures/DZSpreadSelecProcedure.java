/*
 * Picks a random starting z offset of -1, 0 or 1 into the player's DZ variable, then steps DZ
 * through the cycle -1, 0, 1 and calls BlockMiningSpreadBreakingProcedure at each step. That
 * procedure reads DZ from the shared player variables, so each call works with the z offset that
 * was current when it ran.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DZSpreadSelecProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ = Mth.nextInt(RandomSource.create(), -1, 1);
		(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
		// If the called procedure leaves DZ as it found it, the three ifs chain within one pass. A
		// start of -1 gives 9 calls, 0 gives 8 and 1 gives 7, because the first pass begins
		// partway through the cycle.
		for (int index0 = 0; index0 < 3; index0++) {
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == -1) {
				// The call runs while DZ still holds the value that matched, and DZ only moves on
				// to the next value afterwards.
				BlockMiningSpreadBreakingProcedure.execute(world, x, y, z, entity);
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ = 0;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
			}
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == 0) {
				BlockMiningSpreadBreakingProcedure.execute(world, x, y, z, entity);
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ = 1;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
			}
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == 1) {
				BlockMiningSpreadBreakingProcedure.execute(world, x, y, z, entity);
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ = -1;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
			}
		}
	}
}
