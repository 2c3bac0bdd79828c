/*
 * Each player tick, on both sides, sets the base of the vanilla block-break-speed attribute to 1 +
 * BREAKING_SPEED / 100. This lets the mod attribute drive vanilla mining speed.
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
public class BlockBreakingSpeedTransformationProcedure {
	// Follows the player's attributes and held item every tick, on both sides.
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only the base value is written, so modifiers from other sources still stack on top. A
		// value of 50 gives 1.5, -100 gives 0, and a missing attribute gives 1. The write repeats
		// every tick, so any other change to the base is overwritten.
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.BLOCK_BREAK_SPEED))
			_entity.getAttribute(Attributes.BLOCK_BREAK_SPEED).setBaseValue(1
					+ ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BREAKING_SPEED)
							? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.BREAKING_SPEED).getValue()
							: 0.0) / 100));
	}
}
