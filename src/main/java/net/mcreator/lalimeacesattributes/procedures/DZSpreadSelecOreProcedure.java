/*
 * Walks the shared DZ offset through -1, 0 and 1 and calls OreMiningSpreadBreakingProcedure for
 * each, using whatever DX and DY the player variables hold. DZ is written before each call because
 * the called procedure gets it only through those variables, not as an argument.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DZSpreadSelecOreProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// The drawn start alters only the order and number of calls. From 1 they run 1, then
			// -1, 0, 1 twice, 7 calls; from 0 there are 8 and from -1 there are 9.
			_vars.DZ = Mth.nextInt(RandomSource.create(), -1, 1);
			_vars.markSyncDirty();
		}
		{
			// Each check sees the value set by the check before it, so one pass can visit all
			// three. This depends on the called procedure not changing DZ.
			for (int index0 = 0; index0 < 3; index0++) {
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == -1) {
					OreMiningSpreadBreakingProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DZ = 0;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == 0) {
					OreMiningSpreadBreakingProcedure.execute(world, x, y, z, entity);
					{
						LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
						_vars.DZ = 1;
						_vars.markSyncDirty();
					}
				}
				if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ == 1) {
					OreMiningSpreadBreakingProcedure.execute(world, x, y, z, entity);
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
