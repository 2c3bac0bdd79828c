/*
 * As long as fewer than Max_bloc blocks have been broken, this schedules the next spread step one
 * server tick later. That step covers three layers around x, y, z: the same height, one above and
 * one below. Before each call to DXSpreadSelecProcedure, DY is set in the player's variables, so
 * the call sees the layer chosen just before it.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.LaLimeAcesAttributesMod;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BlockMiningSpreadMiningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockMined < entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).Max_bloc) {
			// The Max_bloc check happens now, when the step is scheduled; the lambda captures x,
			// y, z and the entity and runs one tick later, so a long vein is handled one step per
			// tick.
			LaLimeAcesAttributesMod.queueServerWork(1, () -> {
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					// The layers are tried in the order 0, then 1, then -1.
					_vars.DY = 0;
					_vars.markSyncDirty();
				}
				DXSpreadSelecProcedure.execute(world, x, y, z, entity);
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.DY = 1;
					_vars.markSyncDirty();
				}
				DXSpreadSelecProcedure.execute(world, x, y, z, entity);
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.DY = -1;
					_vars.markSyncDirty();
				}
				DXSpreadSelecProcedure.execute(world, x, y, z, entity);
			});
		}
	}
}
