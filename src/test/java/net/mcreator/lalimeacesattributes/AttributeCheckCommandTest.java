/*
 * Runs /attributecheck through the console in two ways. Run as the player, the printed draw calls
 * must show the screen titled Attribute Check, its texture, and the mining spread and cleave
 * lines. Run with the server's own source, it must fail as not a player and leave no menu open.
 */
package net.mcreator.lalimeacesattributes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;

class AttributeCheckCommandTest extends GameTest {
	@Test
	void theCommandOpensTheScreenWithThePlayersValues() {
		run("attribute @p la_lime_aces_attributes:mining_spread base set 250", "attribute @p la_lime_aces_attributes:cleave base set 300", "tick step");
		String screen = output("attributecheck");
		assertTrue(screen.startsWith("screen Attribute Check\nblit la_lime_aces_attributes:textures/screens/attribute_check.png\n"), screen);
		// The test expects mining spread 250 to appear as 2.5 and cleave 300 to appear unchanged
		// as 300.0. Only the start of each line is checked.
		assertTrue(screen.contains("text 2.5 additionnal Blocks at "), screen);
		assertTrue(screen.contains("text 300.0Cleave at "), screen);
	}

	@Test
	void withoutAPlayerTheCommandFailsAndOpensNothing() {
		CommandSyntaxException failure = assertThrows(CommandSyntaxException.class,
				() -> server.getCommands().getDispatcher().execute("attributecheck", server.createCommandSourceStack()));
		assertSame(CommandSourceStack.ERROR_NOT_PLAYER, failure.getType());
		// Only the command source differs here: server.createCommandSourceStack has no player, so
		// the player's open menu stays null.
		assertEquals("A player is required to run this command here", failure.getMessage());
		assertNull(player.containerMenu);
	}
}
