/*
 * Renames a damaged living entity to show its type and current health, coloured by how much of its
 * maximum health remains, while the SHOW_HEALTH_INDICATOR game rule is on. The work is queued one
 * server tick later. The rounded health goes through CurrentHealth in the world's shared
 * MapVariables, which is written and then read back within the same task. Six ratio bands, from
 * 0.8–1 down to 0–0.1, each pick a colour code for the same name text.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.LaLimeAcesAttributesMod;
import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModGameRules;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber
public class HealthIndicatorProcedure {
	// Shows the indicator on an entity that took damage, while the world's showHealthIndicator rule is on.
	@SubscribeEvent
	public static void onEntityDamaged(LivingDamageEvent.Post event) {
		Entity entity = event.getEntity();
		// The game rule is checked once, when the damage event fires, not again when the queued
		// task runs.
		if (entity.level().getGameRules().getBoolean(LaLimeAcesAttributesModGameRules.SHOW_HEALTH_INDICATOR))
			execute(entity.level(), entity);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Because of the one-tick deferral, the health shown is whatever it is a tick after the
		// damage event.
		LaLimeAcesAttributesMod.queueServerWork(1, () -> {
			// Rounds to one decimal: health 7.25 gives 72.5, which rounds to 73 and is stored as
			// 7.3. A non-living entity stores -1.
			LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth = Math.round((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) * 10f) / 10d;
			LaLimeAcesAttributesModVariables.MapVariables.get(world).markSyncDirty();
			// Colour the health value by the fraction of max health left
			if (LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) >= 0.8
					&& LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) <= 1) {
				// The type key is cut after its colon, underscores become spaces and the result is
				// upper-cased, so minecraft:cave_spider shows as CAVE SPIDER. The section-sign
				// codes colour the health green (a) and the rest grey (7), and getMaxHealth prints
				// as a float, such as 20.0.
				entity.setCustomName(Component.literal("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()
						.substring(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().indexOf(":", 0) + 1).replace("_", " ").toUpperCase() + " \u00A7a"
						+ LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth + "\u00A77/" + (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) + " HP"));
			} else if (LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) >= 0.6
					&& LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) < 0.8) {
				// Dark green (2) covers ratios from 0.6 up to but not including 0.8. The ratio
				// uses the rounded health, so 11.96 of 20 rounds to 12.0 and lands here at exactly
				// 0.6.
				entity.setCustomName(Component.literal("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()
						.substring(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().indexOf(":", 0) + 1).replace("_", " ").toUpperCase() + " \u00A72"
						+ LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth + "\u00A77/" + (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) + " HP"));
			} else if (LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) >= 0.4
					&& LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) < 0.6) {
				// Yellow (e) covers ratios from 0.4 up to but not including 0.6.
				entity.setCustomName(Component.literal("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()
						.substring(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().indexOf(":", 0) + 1).replace("_", " ").toUpperCase() + " \u00A7e"
						+ LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth + "\u00A77/" + (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) + " HP"));
			} else if (LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) >= 0.2
					&& LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) < 0.4) {
				// Gold (6) covers ratios from 0.2 up to but not including 0.4; with 7.3 of 20 the
				// ratio is 0.365, so the health reads 7.3/20.0 HP in gold.
				entity.setCustomName(Component.literal("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()
						.substring(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().indexOf(":", 0) + 1).replace("_", " ").toUpperCase() + " \u00A76"
						+ LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth + "\u00A77/" + (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) + " HP"));
			} else if (LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) >= 0.1
					&& LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) < 0.2) {
				// Red (c) covers ratios from 0.1 up to but not including 0.2.
				entity.setCustomName(Component.literal("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()
						.substring(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().indexOf(":", 0) + 1).replace("_", " ").toUpperCase() + " \u00A7c"
						+ LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth + "\u00A77/" + (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) + " HP"));
			} else if (LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) >= 0
					&& LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth / (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) < 0.1) {
				// Dark red (4) covers ratios below 0.1. No band takes a ratio above 1 or below 0,
				// nor the result of dividing by a maximum of 0, so in those cases the existing
				// name stays.
				entity.setCustomName(Component.literal("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()
						.substring(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().indexOf(":", 0) + 1).replace("_", " ").toUpperCase() + " \u00A74"
						+ LaLimeAcesAttributesModVariables.MapVariables.get(world).CurrentHealth + "\u00A77/" + (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1) + " HP"));
			}
		});
	}
}
