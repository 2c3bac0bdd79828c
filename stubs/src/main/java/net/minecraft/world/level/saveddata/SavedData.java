// Stand-in for Minecraft's SavedData, with only the members this mod and the stand-in call.
package net.minecraft.world.level.saveddata;

import java.util.function.BiFunction;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
	private boolean dirty;

	public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);

	public void setDirty() {
		this.dirty = true;
	}

	public static class Factory<T extends SavedData> {
		private final Supplier<T> constructor;
		private final BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer;

		public Factory(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer) {
			this.constructor = constructor;
			// The deserializer is kept but never called in this stub, since nothing is ever loaded
			// back from disk.
			this.deserializer = deserializer;
		}

		public Supplier<T> constructor() {
			return constructor;
		}
	}
}
