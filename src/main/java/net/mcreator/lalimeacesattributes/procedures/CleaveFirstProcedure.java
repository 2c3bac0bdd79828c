/*
 * Lets the spread go ahead only while the mined count is under the cap. It then queues work that
 * sets DY to 0, 1 and -1 in turn and runs DXCleaveSelectProcedure once for each layer. DY is kept
 * in the shared player variables rather than passed on, so each write must happen before the
 * matching call reads it.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.LaLimeAcesAttributesMod;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CleaveFirstProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The check runs once, before queuing; with a cap of 0, as for an entity without Cleave,
		// nothing is queued and only the origin block is handled.
		if (((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined < (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc)) {
			LaLimeAcesAttributesMod.queueServerWork(1, () -> {
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					// The layer order is the origin's own layer, then the one above, then the one
					// below.
					_vars.DY = 0;
					_vars.markSyncDirty();
				}
				DXCleaveSelectProcedure.execute(world, x, y, z, entity);
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.DY = 1;
					_vars.markSyncDirty();
				}
				DXCleaveSelectProcedure.execute(world, x, y, z, entity);
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.DY = -1;
					_vars.markSyncDirty();
				}
				DXCleaveSelectProcedure.execute(world, x, y, z, entity);
			});
		}
	}
}
