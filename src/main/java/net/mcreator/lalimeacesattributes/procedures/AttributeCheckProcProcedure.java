/*
 * Returns the mining-spread attribute divided by 100 as text, so a value of 250 yields "2.5
 * additionnal Blocks". A null entity gives an empty string, and an entity lacking the attribute
 * shows 0.0.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class AttributeCheckProcProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD)
				? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD).getValue()
				: 0.0) / 100 + " additionnal Blocks");
	}
}
