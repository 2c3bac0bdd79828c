// Stand-in for Minecraft's Registry, with only the members this mod and the stand-in call.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceLocation getKey(T value);

	T get(ResourceLocation name);

	boolean containsKey(ResourceLocation name);

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
		((MappedRegistry<V>) registry).register(name, value);
		return value;
	}
}
