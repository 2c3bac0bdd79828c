/*
 * Every tick, sets the player's block interaction range base value to the mod's mining reach
 * attribute divided by 100. For example, a mining reach of 450 gives a range of 4.5 blocks. An
 * entity lacking the mining reach attribute gets a base of 0.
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
public class MiningReachCalculationProcedure {
	// Follows the player's attributes and held item every tick, on both sides.
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity());
	}

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Writing the base value rather than a modifier means any base set elsewhere is
		// overwritten on the next tick.
		if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.BLOCK_INTERACTION_RANGE))
			_entity.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).setBaseValue(
					(((entity instanceof LivingEntity _livEnt) && _livEnt.getAttributes()
							.hasAttribute(LaLimeAcesAttributesModAttributes.MINING_REACH))
									? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.MINING_REACH).getValue()
									: 0)
							/ 100);
	}
}
