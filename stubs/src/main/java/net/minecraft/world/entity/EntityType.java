// Stand-in for Minecraft's EntityType: the types this mod and a short session use, with only the
// members they call.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
	public static final EntityType<Player> PLAYER = register("player", null);
	public static final EntityType<Entity> ITEM = register("item", null);
	public static final EntityType<Entity> EXPERIENCE_ORB = register("experience_orb", null);
	/**
	 * Zombie, cave spider and cow are all plain Mobs here, not their own game classes.
	 */
	public static final EntityType<Mob> ZOMBIE = register("zombie", Mob::new);
	public static final EntityType<Mob> CAVE_SPIDER = register("cave_spider", Mob::new);
	public static final EntityType<Mob> COW = register("cow", Mob::new);
	private final EntityFactory<T> factory;

	private EntityType(EntityFactory<T> factory) {
		this.factory = factory;
	}

	private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory) {
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory));
	}

	// Null for a type that is not summoned this way.
	public T create(Level level) {
		return factory == null ? null : factory.create(this, level);
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}
}
