/*
 * Chooses a random x offset for the player, then steps DX through the cycle -1, 0, 1 and calls
 * DzExcavationSelectProcedure after each change. That procedure in turn varies the z offset, so
 * together the two vary x and z around the point x, y, z.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DxExcavationSelectProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX = Mth.nextInt(RandomSource.create(), -1, 1);
		(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
		for (int index0 = 0; index0 < 3; index0++) {
			// Here DX is moved on before the call, so the callee sees the next value in the cycle:
			// a start of -1 makes the first pass call with 0, then 1, then -1. If DX is unchanged
			// by the callee, every pass makes three calls.
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == -1) {
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX = 0;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
				DzExcavationSelectProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == 0) {
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX = 1;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
				DzExcavationSelectProcedure.execute(world, x, y, z, entity);
			}
			if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX == 1) {
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX = -1;
				(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
				DzExcavationSelectProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
