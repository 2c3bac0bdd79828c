// Stand-in for Minecraft's CommandSourceStack, with only the members this mod and the stand-in call.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	public static final SimpleCommandExceptionType ERROR_NOT_PLAYER = new SimpleCommandExceptionType(Component.literal("A player is required to run this command here"));
	private final Entity entity;

	// The source of a command: the server console (no entity) or an entity such as the player.
	public CommandSourceStack(MinecraftServer server, Entity entity) {
		// The server argument is not kept in this stub, unlike Minecraft's source, which keeps it.
		this.entity = entity;
	}

	public ServerPlayer getPlayerOrException() throws CommandSyntaxException {
		if (entity instanceof ServerPlayer player)
			return player;
		throw ERROR_NOT_PLAYER.create();
	}
}
