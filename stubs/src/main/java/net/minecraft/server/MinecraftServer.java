// Stand-in for Minecraft's MinecraftServer: the integrated server of a single-player game, with one
// overworld and one player; only the members this mod and the stand-in call.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final GameRules gameRules = new GameRules();
	private final MappedRegistry<Enchantment> enchantments = new MappedRegistry<>(null);
	private final RegistryAccess registryAccess = new RegistryAccess() {
		@Override
		@SuppressWarnings("unchecked")
		public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
			// Only the enchantment registry is served here and any other key throws, while the
			// game's registry access holds every registry.
			if (!registryKey.equals(Registries.ENCHANTMENT))
				throw new IllegalStateException("Missing registry: " + registryKey);
			return (HolderLookup.RegistryLookup<T>) enchantments;
		}
	};
	private final Commands commands = new Commands();
	private final ServerLevel overworld;

	// A new world: the overworld, empty, and one player standing at 0.5 64 0.5.
	public MinecraftServer() {
		enchantments.register(Enchantments.FORTUNE.location(), new Enchantment());
		enchantments.register(Enchantments.SILK_TOUCH.location(), new Enchantment());
		overworld = new ServerLevel(this);
		ServerPlayer player = new ServerPlayer(overworld);
		player.setPos(0.5, 64, 0.5);
		overworld.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public Commands getCommands() {
		return commands;
	}

	public CommandSourceStack createCommandSourceStack() {
		return new CommandSourceStack(this, null);
	}

	// One server tick: each player ticks, then the server tick event.
	public void tickServer(BooleanSupplier hasTimeLeft) {
		for (ServerPlayer player : overworld.players())
			player.tick();
		// Only the Post event is posted; NeoForge also posts ServerTickEvent.Pre at the start of
		// the tick, which this stub never does.
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTimeLeft, this));
	}
}
