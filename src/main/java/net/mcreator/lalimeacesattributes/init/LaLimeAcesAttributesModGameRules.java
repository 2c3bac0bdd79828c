/*
 * Creates two boolean game rules in the MISC category, both off by default, during common setup.
 * Their keys are kept in static fields for lookups elsewhere.
 */
package net.mcreator.lalimeacesattributes.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber
public class LaLimeAcesAttributesModGameRules {
	/**
	 * The key stays null until common setup has run, so any rule lookup must happen after that.
	 */
	public static GameRules.Key<GameRules.BooleanValue> SHOW_DAMAGE_INDICATOR;
	public static GameRules.Key<GameRules.BooleanValue> SHOW_HEALTH_INDICATOR;

	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		SHOW_DAMAGE_INDICATOR = GameRules.register("showDamageIndicator", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
		SHOW_HEALTH_INDICATOR = GameRules.register("showHealthIndicator", GameRules.Category.MISC, GameRules.BooleanValue.create(false));
	}
}
