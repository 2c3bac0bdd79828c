/*
 * Walks the shared DX offset through the columns -1, 0 and 1 and calls DZCleaveSelectProcedure for
 * each column. DY is already set by the caller. Each call reads DX from the player variables
 * rather than from a parameter, so DX is written before every call.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DXCleaveSelectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// The random start changes only the order and the count. Starting at 1 gives 1, then
			// -1, 0, 1 twice, which is 7 calls; starting at 0 gives 8 and at -1 gives 9.
			_vars.DX = Mth.nextInt(RandomSource.create(), -1, 1);
			_vars.markSyncDirty();
		}
		{
			// Each if reads DX after the one before rewrote it, so one pass can chain through all
			// three values. This holds only if the called procedure leaves DX as it found it.
			for (int index0 = 0; index0 < 3; index0++) {
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == -1) {
					DZCleaveSelectProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DX = 0;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == 0) {
					DZCleaveSelectProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DX = 1;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == 1) {
					DZCleaveSelectProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DX = -1;
						_vars.markSyncDirty();
					}
				}
			}
		}
	}
}
