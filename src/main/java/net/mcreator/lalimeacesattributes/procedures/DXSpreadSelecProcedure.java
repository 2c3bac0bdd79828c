/*
 * Walks the shared DX offset through the columns -1, 0 and 1, running DZSpreadSelecProcedure for
 * each. That procedure finds the column only in the player variables, so DX is stored before each
 * call.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DXSpreadSelecProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// Whatever column is drawn, all three are reached. A start of 1 gives 7 calls (1, then
			// -1, 0, 1 twice), 0 gives 8 and -1 gives 9.
			_vars.DX = Mth.nextInt(RandomSource.create(), -1, 1);
			_vars.markSyncDirty();
		}
		{
			// The three ifs are checked in order against the value just rewritten, so a single
			// pass can make three calls, as long as DX survives each call unchanged.
			for (int index0 = 0; index0 < 3; index0++) {
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == -1) {
					DZSpreadSelecProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DX = 0;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == 0) {
					DZSpreadSelecProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DX = 1;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == 1) {
					DZSpreadSelecProcedure.execute(world, x, y, z, entity);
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
