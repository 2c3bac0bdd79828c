/*
 * After each player tick, sets the player's base movement speed from the custom SPEED attribute
 * scaled down by 1000, overwriting any base value set elsewhere.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SpeedTransformationProcedure {
	// Follows the player's attributes and held item every tick, on both sides.
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
			_entity.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.SPEED) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.SPEED).getValue() : 0.0) / 1000);
	}
}
