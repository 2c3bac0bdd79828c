// Stand-in for Minecraft's ParticleType: an entry of the particle type registry.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
}
