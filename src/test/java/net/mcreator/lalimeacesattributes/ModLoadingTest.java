/*
 * Checks what loading the mod gives a new world: the ten mod attributes on the player, with their
 * defaults and their ranges, and the two indicator game rules, both off.
 */
package net.mcreator.lalimeacesattributes;

import static net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModGameRules;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.neoforge.registries.DeferredHolder;

class ModLoadingTest extends GameTest {
	@Test
	void thePlayerHasTheTenAttributesAtTheirDefaultsWithinTheirRanges() {
		Map<DeferredHolder<Attribute, Attribute>, Double> defaults = Map.of(MINING_SPREAD, 0.0, BLOCK_MINING_SPREAD, 0.0, ORE_MINING_SPREAD, 0.0, ORE_MINING_FORTUNE, 0.0,
				BLOCK_MINING_FORTUNE, 0.0, CLEAVE, 0.0, SPEED, 100.0, EXCAVATION, 0.0, BREAKING_SPEED, 0.0, MINING_REACH, 450.0);
		// The attribute's id is the failure message, so a failing default names its attribute.
		defaults.forEach((attribute, value) -> assertEquals(value, player.getAttribute(attribute).getValue(), attribute.getId().toString()));
		run("attribute @p la_lime_aces_attributes:mining_reach base set 9999", "attribute @p la_lime_aces_attributes:breaking_speed base set -500");
		// Base values of 9999 and -500 read back as 550 and -100. getValue clamps the base value
		// to the attribute's range, so mining reach tops out at 550 and breaking speed bottoms out
		// at -100.
		assertEquals(550, player.getAttribute(MINING_REACH).getValue());
		assertEquals(-100, player.getAttribute(BREAKING_SPEED).getValue());
	}

	@Test
	void bothIndicatorRulesExistAndAreOffInANewWorld() {
		// The console prints each queried rule's value on its own line.
		assertEquals("false\nfalse\n", output("gamerule showHealthIndicator", "gamerule showDamageIndicator"));
		assertFalse(server.getGameRules().getBoolean(LaLimeAcesAttributesModGameRules.SHOW_HEALTH_INDICATOR));
		assertFalse(server.getGameRules().getBoolean(LaLimeAcesAttributesModGameRules.SHOW_DAMAGE_INDICATOR));
	}
}
