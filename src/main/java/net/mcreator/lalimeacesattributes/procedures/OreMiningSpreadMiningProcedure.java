/*
 * Schedules the next step of the spread from x, y, z: while BlockMined is below Max_bloc, it
 * queues work to run one server tick later, and that work calls DXSpreadSelecOreProcedure three
 * times with DY set to 0, then 1, then -1.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.LaLimeAcesAttributesMod;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OreMiningSpreadMiningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The limit is read when the work is queued, not when it runs.
		if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined < (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc) {
			{
				LaLimeAcesAttributesMod.queueServerWork(1, () -> {
					{
						// DY reaches the callee through the shared PLAYER_VARIABLES rather than as
						// an argument, so it must be set right before each call; it stays at -1
						// afterwards.
						entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY = 0;
						entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
					DXSpreadSelecOreProcedure.execute(world, x, y, z, entity);
					{
						entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY = 1;
						entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
					DXSpreadSelecOreProcedure.execute(world, x, y, z, entity);
					{
						entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY = -1;
						entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
					DXSpreadSelecOreProcedure.execute(world, x, y, z, entity);
				});
			}
		}
	}
}
