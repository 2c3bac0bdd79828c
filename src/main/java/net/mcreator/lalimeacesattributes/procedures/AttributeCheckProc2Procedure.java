/*
 * Builds display text from the entity's ore-mining-fortune attribute and from the MiningFortune
 * and MiningFortuneExtraChance fields of its player variables. A null entity gives an empty
 * string.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AttributeCheckProc2Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// An entity without the attribute shows 0.0. The drop count shown is the stored fortune
		// plus one, so a stored 2 reads "3Drops". The "\n" puts the extra chance on a second line.
		return ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE)
				? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).getValue()
				: 0.0) + " fortune "
				+ (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).MiningFortune + 1)
				+ "Drops \n"
				+ (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).MiningFortuneExtraChance + "Extra chance");
	}
}
