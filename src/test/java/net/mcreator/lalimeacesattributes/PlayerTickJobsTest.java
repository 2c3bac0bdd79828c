/*
 * Sets mod attributes or the held item, then steps one tick so the player tick runs. It then reads
 * the game's or the mod's attributes that the tick changed, or the drops of a broken block.
 */
package net.mcreator.lalimeacesattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * The jobs that follow the player's attributes and held item on each player tick.
 */
class PlayerTickJobsTest extends GameTest {
	@Test
	void speedBreakingSpeedAndReachSetTheGamesOwnAttributes() {
		run("attribute @p la_lime_aces_attributes:speed base set 150", "attribute @p la_lime_aces_attributes:breaking_speed base set 50",
				"attribute @p la_lime_aces_attributes:mining_reach base set 300", "tick step");
		// Speed 150 gives movement speed 0.15, which is 150 divided by 1000.
		assertEquals(0.15, player.getAttribute(Attributes.MOVEMENT_SPEED).getValue(), 1e-9);
		// Breaking speed 50 gives break speed 1.5, which fits 1 plus 50 divided by 100.
		assertEquals(1.5, player.getAttribute(Attributes.BLOCK_BREAK_SPEED).getValue(), 1e-9);
		// Reach 300 gives interaction range 3.0, which is 300 divided by 100.
		assertEquals(3.0, player.getAttribute(Attributes.BLOCK_INTERACTION_RANGE).getValue(), 1e-9);
	}

	@Test
	void aFortunePickaxeAddsOreAndBlockFortuneOnlyWhileHeld() {
		run("give @p minecraft:diamond_pickaxe", "enchant @p minecraft:fortune 3", "tick step");
		// A held pickaxe with Fortune III gives ore fortune 225 and block fortune 9.
		assertEquals(225, player.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).getValue());
		assertEquals(9, player.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).getValue());
		// The console's give replaces the held item with a plain pickaxe, so both fortunes fall
		// back to 0 on the next tick.
		run("give @p minecraft:diamond_pickaxe", "tick step");
		assertEquals(0, player.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).getValue());
		assertEquals(0, player.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).getValue());
	}

	@Test
	void oreFortuneRollsTheDropOnceAndOnceMoreAHundred() {
		run("setblock 1 64 3 minecraft:iron_ore", "give @p minecraft:diamond_pickaxe", "attribute @p la_lime_aces_attributes:ore_mining_fortune base set 200", "tick step",
				"break 1 64 3");
		// Ore fortune 200 yields three raw iron: the base drop plus one for each full hundred.
		assertEquals(Collections.nCopies(3, "minecraft:raw_iron at 1.5 64.5 3.5"), drops());
	}
}
