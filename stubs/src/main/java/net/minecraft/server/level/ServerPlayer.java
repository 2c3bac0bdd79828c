// Stand-in for Minecraft's ServerPlayer, with only the members this mod and the stand-in call.
package net.minecraft.server.level;

import java.util.OptionalInt;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class ServerPlayer extends Player {
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	private final ServerLevel level;
	private int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
		this.level = level;
	}

	public ServerLevel serverLevel() {
		return level;
	}

	public void tick() {
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(this));
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(level.getServer(), this);
	}

	// Opens the menu on the server; in place of the packet to the integrated client, the client's
	// side (its own menu and the registered screen) is made and drawn here.
	@Override
	public OptionalInt openMenu(MenuProvider menu) {
		containerCounter = containerCounter % 100 + 1;
		// No earlier menu is closed here, unlike Minecraft, which closes it first.
		containerMenu = menu.createMenu(containerCounter, getInventory(), this);
		MenuScreens.create(containerMenu.getType(), getInventory(), containerCounter, menu.getDisplayName());
		return OptionalInt.of(containerCounter);
	}
}
