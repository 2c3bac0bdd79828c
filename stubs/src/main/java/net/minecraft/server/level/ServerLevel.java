// Stand-in for Minecraft's ServerLevel (the overworld of the integrated server), with only the
// members this mod and the stand-in call.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	private final DimensionDataStorage dataStorage = new DimensionDataStorage();

	public ServerLevel(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public boolean isClientSide() {
		return false;
	}

	@Override
	public GameRules getGameRules() {
		return server.getGameRules();
	}

	@Override
	public RegistryAccess registryAccess() {
		return server.registryAccess();
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}

	public List<ServerPlayer> players() {
		return players;
	}

	public Iterable<Entity> getAllEntities() {
		return entities;
	}

	public boolean addFreshEntity(Entity entity) {
		String at = String.format(Locale.ROOT, " at %.1f %.1f %.1f", entity.getX(), entity.getY(), entity.getZ());
		if (entity instanceof ItemEntity item) {
			// An empty stack is discarded, as the game discards it on its first tick.
			if (item.getItem().isEmpty())
				return false;
			System.out.println("drop " + BuiltInRegistries.ITEM.getKey(item.getItem().getItem()) + " x" + item.getItem().getCount() + at);
		} else if (entity instanceof ExperienceOrb orb) {
			System.out.println("xp " + orb.getValue() + at);
		} else if (entity instanceof ServerPlayer player) {
			players.add(player);
		}
		entities.add(entity);
		return true;
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		System.out.println(String.format(Locale.ROOT, "particles %s x%d at %.1f %.1f %.1f", BuiltInRegistries.PARTICLE_TYPE.getKey(type.getType()), count, x, y, z));
		// The game counts only the players in range who were sent the particle packet; this stub
		// counts every player in the level, prints instead of sending, and ignores the spread and
		// speed arguments.
		return players.size();
	}
}
