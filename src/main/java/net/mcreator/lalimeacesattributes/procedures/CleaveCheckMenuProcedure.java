/*
 * Builds a text label from the entity's Cleave attribute value followed by "Cleave", or returns an
 * empty string for a null entity.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class CleaveCheckMenuProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// A non-living entity or one without the attribute reads as 0.0, giving "0.0Cleave"; a
		// value of 250 gives "250.0Cleave".
		return (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.CLEAVE)
				? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.CLEAVE).getValue()
				: 0.0)
				+ "Cleave";
	}
}
