/*
 * Registers the command on each RegisterCommandsEvent. The handler opens a server menu for the
 * calling player, whose provider builds an AttributeCheckMenu from the given id and inventory and
 * titles it Attribute Check.
 */
package net.mcreator.lalimeacesattributes.command;

import net.mcreator.lalimeacesattributes.world.inventory.AttributeCheckMenu;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.world.SimpleMenuProvider;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/**
 * /attributecheck opens the attribute check menu, and so its screen, for the player who runs it.
 */
@EventBusSubscriber
public class AttributeCheckCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("attributecheck").executes(arguments -> {
			// getPlayerOrException throws a CommandSyntaxException for a non-player source, so
			// nothing opens.
			arguments.getSource().getPlayerOrException().openMenu(new SimpleMenuProvider((id, inventory, player) -> new AttributeCheckMenu(id, inventory), Component.literal("Attribute Check")));
			return 0;
		}));
	}
}
