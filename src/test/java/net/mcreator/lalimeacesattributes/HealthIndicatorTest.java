/*
 * Checks the showHealthIndicator rule. With it on, one tick after damage, a hurt zombie and cave
 * spider are named with their health over their maximum. With it off, a hurt zombie stays unnamed.
 */
package net.mcreator.lalimeacesattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;

class HealthIndicatorTest extends GameTest {
	private Entity only(String type) {
		for (Entity entity : level.getAllEntities())
			if (BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString().equals(type))
				return entity;
		throw new AssertionError("No " + type);
	}

	@Test
	void withTheRuleOnAHurtEntityIsNamedWithItsHealthColouredByWhatIsLeft() {
		run("gamerule showHealthIndicator true", "summon minecraft:zombie 3 64 3", "summon minecraft:cave_spider 5 64 3", "damage @e[type=minecraft:zombie] 6",
				"damage @e[type=minecraft:cave_spider] 11");
		// The name is still absent right after damage; it appears only once a tick runs.
		assertNull(only("minecraft:zombie").getCustomName());
		run("tick step");
		// 20 minus 6 leaves 14.0, and 12 minus 11 leaves 1.0. The colour code before the health
		// changes with the share left: §2 at 14 of 20, §4 at 1 of 12. §7 sets the colour of the
		// rest of the text.
		assertEquals("ZOMBIE \u00A7214.0\u00A77/20.0 HP", only("minecraft:zombie").getCustomName().getString());
		assertEquals("CAVE SPIDER \u00A741.0\u00A77/12.0 HP", only("minecraft:cave_spider").getCustomName().getString());
	}

	@Test
	void withTheRuleOffAsInANewWorldAHurtEntityKeepsItsName() {
		run("summon minecraft:zombie 3 64 3", "damage @e[type=minecraft:zombie] 6", "tick step");
		assertNull(only("minecraft:zombie").getCustomName());
	}
}
