/*
 * Builds display text from the block-mining-fortune attribute and from the BlockMiningFortune and
 * BlockMiningFortuneExtraChance player variables, with everything on one line. A null entity gives
 * an empty string.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AttributeCheckProc3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A missing attribute shows 0.0. The drop figure is the stored BlockMiningFortune plus
		// one, so a stored 0 reads "1Drops".
		return ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE)
				? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).getValue()
				: 0.0) + " Block fortune "
				+ (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockMiningFortune + 1)
				+ "Drops "
				+ (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMiningFortuneExtraChance + "Extra chance");
	}
}
