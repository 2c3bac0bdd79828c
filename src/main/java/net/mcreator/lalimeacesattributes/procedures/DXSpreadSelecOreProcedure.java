/*
 * Walks the shared DX offset through the columns -1, 0 and 1 and calls DZSpreadSelecOreProcedure
 * for each. The offset is passed through the player variables, not as an argument, so each value
 * is stored before the call that uses it.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DXSpreadSelecOreProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// A random start varies only the visiting order and count: from 1 the calls run 1,
			// then -1, 0, 1 twice, 7 in all; from 0 there are 8 and from -1 there are 9.
			_vars.DX = Mth.nextInt(RandomSource.create(), -1, 1);
			_vars.markSyncDirty();
		}
		{
			// Within one pass each if sees the value the previous if just wrote, so the checks
			// chain. That holds while the called procedure does not change DX.
			for (int index0 = 0; index0 < 3; index0++) {
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == -1) {
					DZSpreadSelecOreProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DX = 0;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == 0) {
					DZSpreadSelecOreProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DX = 1;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == 1) {
					DZSpreadSelecOreProcedure.execute(world, x, y, z, entity);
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
