/*
 * Builds small block layouts with fill and setblock, gives a tool and sets an attribute. It then
 * breaks one block as the player and steps ticks, checking block ids and the drops listed by
 * drops(). In each spread test, a tick step comes between setting the attribute and the break.
 */
package net.mcreator.lalimeacesattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The four breaking jobs, started by the player breaking a block, with attributes in whole
 * hundreds so that no chance roll decides the outcome.
 */
class BreakingJobsTest extends GameTest {
	/**
	 * Builds an expected drop list of count identical entries.
	 */
	private static List<String> times(int count, String drop) {
		return Collections.nCopies(count, drop);
	}

	@Test
	void oreVeinSpreadMinesThreeMoreOresOfTheVeinOneStepATick() {
		run("fill 0 60 5 4 60 5 minecraft:iron_ore", "give @p minecraft:diamond_pickaxe", "attribute @p la_lime_aces_attributes:ore_mining_spread base set 300", "tick step",
				"break 0 60 5", "tick step");
		// One tick after the break, only the neighbour at x 1 is gone, so the vein spreads one
		// block per tick.
		assertEquals(List.of("minecraft:air", "minecraft:iron_ore"), List.of(block(1, 60, 5), block(2, 60, 5)));
		run("tick step 5");
		assertEquals(List.of("minecraft:air", "minecraft:air", "minecraft:air", "minecraft:air", "minecraft:iron_ore"),
				List.of(block(0, 60, 5), block(1, 60, 5), block(2, 60, 5), block(3, 60, 5), block(4, 60, 5)));
		// Spread 300 means three more ores: x 0 to 3 are mined and x 4 stays. All four raw iron
		// drops land at the centre of the first block broken.
		assertEquals(times(4, "minecraft:raw_iron at 0.5 60.5 5.5"), drops());
	}

	@Test
	void blockSpreadMinesTwoMoreStonesButNoneBelowThePlayersFeet() {
		run("fill 2 63 2 4 65 4 minecraft:stone", "give @p minecraft:diamond_pickaxe", "attribute @p la_lime_aces_attributes:block_mining_spread base set 200", "tick step",
				"break 3 64 3", "tick step 5");
		int stone = 0;
		int stoneBelowFeet = 0;
		for (int x = 2; x <= 4; x++)
			for (int y = 63; y <= 65; y++)
				for (int z = 2; z <= 4; z++)
					if (block(x, y, z).equals("minecraft:stone")) {
						stone++;
						stoneBelowFeet += y == 63 ? 1 : 0;
					}
		// The 3 by 3 by 3 cube holds 27 stones. Removing the broken block and two spread ones
		// leaves 24.
		assertEquals(24, stone);
		// All 9 stones of the y 63 layer remain.
		assertEquals(9, stoneBelowFeet);
		// Stone drops cobblestone, and all three drops gather at the broken block's centre.
		assertEquals(times(3, "minecraft:cobblestone at 3.5 64.5 3.5"), drops());
	}

	@Test
	void cleaveCutsTwoMoreLogsOfTheColumn() {
		run("fill 5 64 5 5 70 5 minecraft:oak_log", "give @p minecraft:diamond_axe", "attribute @p la_lime_aces_attributes:cleave base set 200", "tick step", "break 5 64 5",
				"tick step 5");
		// With cleave 200, the log at y 64 and those at y 65 and 66 go, while y 67 stays: the
		// spread climbs the column.
		assertEquals(List.of("minecraft:air", "minecraft:air", "minecraft:air", "minecraft:oak_log"), List.of(block(5, 64, 5), block(5, 65, 5), block(5, 66, 5), block(5, 67, 5)));
		assertEquals(times(3, "minecraft:oak_log at 5.5 64.5 5.5"), drops());
	}

	@Test
	void excavationDigsOneMoreGrassBlockAndGrassGivesDirt() {
		run("fill 2 64 2 4 64 4 minecraft:grass_block", "give @p minecraft:diamond_shovel", "attribute @p la_lime_aces_attributes:excavation base set 100", "tick step",
				"break 3 64 3", "tick step 5");
		// Excavation 100 takes one extra grass block, and both blocks drop dirt at the first
		// block's centre.
		assertEquals(times(2, "minecraft:dirt at 3.5 64.5 3.5"), drops());
	}

	@Test
	void oreDropsFollowTheOresName() {
		run("setblock 1 64 3 minecraft:ancient_debris", "setblock 2 64 3 minecraft:nether_quartz_ore", "setblock 3 64 3 minecraft:deepslate_diamond_ore",
				"give @p minecraft:diamond_pickaxe", "break 1 64 3", "break 2 64 3", "break 3 64 3");
		// With no fortune set, each ore drops once at its own block: debris itself, quartz ore
		// quartz, and deepslate diamond ore a diamond.
		assertEquals(List.of("minecraft:ancient_debris at 1.5 64.5 3.5", "minecraft:quartz at 2.5 64.5 3.5", "minecraft:diamond at 3.5 64.5 3.5"), drops());
	}

	@Test
	void silkTouchDropsTheOreItselfOnceWhateverTheFortune() {
		run("setblock 1 64 3 minecraft:iron_ore", "give @p minecraft:diamond_pickaxe", "enchant @p minecraft:silk_touch",
				"attribute @p la_lime_aces_attributes:ore_mining_fortune base set 200", "tick step", "break 1 64 3");
		// Fortune 200 alone gives three raw iron (see PlayerTickJobsTest), but with silk touch
		// exactly one iron ore drops.
		assertEquals(List.of("minecraft:iron_ore at 1.5 64.5 3.5"), drops());
	}

	@Test
	void clayGivesFourClayBalls() {
		run("setblock 1 64 3 minecraft:clay", "give @p minecraft:diamond_shovel", "break 1 64 3");
		// Four clay balls come from one clay block with no attributes set.
		assertEquals(times(4, "minecraft:clay_ball at 1.5 64.5 3.5"), drops());
	}

	@Test
	void aToolWithOneUseLeftBreaksTheOreButSpreadsNoFurther() {
		run("fill 0 60 5 2 60 5 minecraft:iron_ore", "give @p minecraft:diamond_pickaxe", "attribute @p la_lime_aces_attributes:ore_mining_spread base set 300");
		// A diamond pickaxe has 1561 uses, so damage 1560 leaves one. The break uses it up, and
		// nothing spreads.
		player.getMainHandItem().setDamageValue(1560);
		run("tick step", "break 0 60 5", "tick step 5");
		assertEquals(List.of("minecraft:air", "minecraft:iron_ore", "minecraft:iron_ore"), List.of(block(0, 60, 5), block(1, 60, 5), block(2, 60, 5)));
		assertEquals(true, player.getMainHandItem().isEmpty());
	}

	@Test
	void anOreBrokenByHandStartsNothing() {
		run("fill 0 60 5 2 60 5 minecraft:iron_ore", "attribute @p la_lime_aces_attributes:ore_mining_spread base set 300", "tick step", "break 0 60 5", "tick step 5");
		assertEquals(List.of("minecraft:air", "minecraft:iron_ore", "minecraft:iron_ore"), List.of(block(0, 60, 5), block(1, 60, 5), block(2, 60, 5)));
		// Broken by an empty hand, iron ore drops nothing, since it needs a pickaxe for drops, and
		// no spread starts.
		assertEquals(List.of(), drops());
	}
}
