// Stand-in for Minecraft's MappedRegistry (and its defaulted form), with only the members this mod and the stand-in call.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T>, HolderLookup.RegistryLookup<T> {
	private final Map<ResourceLocation, T> byLocation = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();
	// What get() answers for an id it does not hold: null, or the default (air) of a defaulted registry.
	private final Function<ResourceLocation, T> missing;

	public MappedRegistry(Function<ResourceLocation, T> missing) {
		this.missing = missing;
	}

	public void register(ResourceLocation name, T value) {
		if (byLocation.putIfAbsent(name, value) != null)
			throw new IllegalStateException("Adding duplicate key '" + name + "' to registry");
		byValue.put(value, name);
	}

	@Override
	public ResourceLocation getKey(T value) {
		return byValue.get(value);
	}

	@Override
	public T get(ResourceLocation name) {
		T value = byLocation.get(name);
		return value != null || missing == null ? value : missing.apply(name);
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		return byLocation.containsKey(name);
	}

	@Override
	public Iterator<T> iterator() {
		return byLocation.values().iterator();
	}

	@Override
	public Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
		T value = byLocation.get(key.location());
		if (value == null)
			throw new IllegalStateException("Missing element " + key);
		// A new holder without tags on each call, unlike Minecraft, which returns its stored
		// holder with bound tags.
		return new Holder.Reference<>(value);
	}
}
