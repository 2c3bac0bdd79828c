/*
 * Walks the shared DZ offset through -1, 0 and 1 and calls CleaveBreakingProcedure for each, with
 * DX and DY already set by the callers above. The three offsets are read from the player
 * variables, so the combination (0, 0, 0) is passed as well.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DZCleaveSelectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// Only the order and count depend on the draw. Starting at 1 gives 1, then -1, 0, 1
			// twice, 7 calls; starting at 0 gives 8 and at -1 gives 9.
			_vars.DZ = Mth.nextInt(RandomSource.create(), -1, 1);
			_vars.markSyncDirty();
		}
		{
			// Each if tests DZ after the previous if set it, so one pass can chain through all
			// three. This is true only if CleaveBreakingProcedure leaves DZ unchanged.
			for (int index0 = 0; index0 < 3; index0++) {
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == -1) {
					CleaveBreakingProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DZ = 0;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == 0) {
					CleaveBreakingProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DZ = 1;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == 1) {
					CleaveBreakingProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DZ = -1;
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}
