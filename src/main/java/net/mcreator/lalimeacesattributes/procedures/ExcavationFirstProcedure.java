/*
 * Begins the spread of a shovel excavation one tick after the origin block breaks, but only while
 * the count of blocks mined is below the cap. The layer to scan travels through shared player
 * variables: DY is set to 0, then 1, then -1, each write marked for sync, before each of three
 * calls to DxExcavationSelectProcedure with the same origin.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.LaLimeAcesAttributesMod;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ExcavationFirstProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When called from ExcavationTriggerProcedure, BlockMined has just been reset to 0, so a
		// Max_bloc of 0 stops any spreading past the origin block.
		if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined < (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc) {
			// Next tick, scan the layers at, above and below the origin block
			LaLimeAcesAttributesMod.queueServerWork(1, () -> {
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.DY = 0.0;
					_vars.markSyncDirty();
				}
				DxExcavationSelectProcedure.execute(world, x, y, z, entity);
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.DY = 1.0;
					_vars.markSyncDirty();
				}
				DxExcavationSelectProcedure.execute(world, x, y, z, entity);
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.DY = -1.0;
					_vars.markSyncDirty();
				}
				DxExcavationSelectProcedure.execute(world, x, y, z, entity);
			});
		}
	}
}
