// Stand-in for Minecraft's ParticleTypes, with only the members this mod calls.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType GUST = register("gust");
	public static final SimpleParticleType SMALL_GUST = register("small_gust");
	public static final SimpleParticleType TRIAL_SPAWNER_DETECTED_PLAYER_OMINOUS = register("trial_spawner_detected_player_ominous");
	public static final SimpleParticleType INFESTED = register("infested");

	private static SimpleParticleType register(String name) {
		// The game's particle types take a flag for drawing past the particle limit; these stub
		// types take none.
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, ResourceLocation.withDefaultNamespace(name), new SimpleParticleType());
	}
}
