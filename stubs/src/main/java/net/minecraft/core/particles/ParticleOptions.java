// Stand-in for Minecraft's ParticleOptions, with only the members this mod and the stand-in call.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
