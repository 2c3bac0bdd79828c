// Stand-in for Minecraft's ResourceKey, with only the members this mod and the stand-in call.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public final class ResourceKey<T> {
	private static final ResourceLocation ROOT = ResourceLocation.withDefaultNamespace("root");
	private final ResourceLocation registryName;
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation registryName, ResourceLocation location) {
		this.registryName = registryName;
		this.location = location;
	}

	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation location) {
		return new ResourceKey<>(registryKey.location, location);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) {
		return new ResourceKey<>(ROOT, location);
	}

	public ResourceLocation location() {
		return location;
	}

	/**
	 * The game interns keys and compares them by identity, while this stub compares registry name
	 * and location by value, which gives the same answer for equal names.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof ResourceKey<?> key && registryName.equals(key.registryName) && location.equals(key.location);
	}

	@Override
	public int hashCode() {
		return 31 * registryName.hashCode() + location.hashCode();
	}

	@Override
	public String toString() {
		return "ResourceKey[" + registryName + " / " + location + "]";
	}
}
