// Stand-in for Minecraft's Holder, with only the members this mod and the stand-in call.
package net.minecraft.core;

import java.util.Collection;
import java.util.Set;

import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}

	class Reference<T> implements Holder<T> {
		private final T value;
		private Set<TagKey<T>> tags = Set.of();

		public Reference(T value) {
			this.value = value;
		}

		@Override
		public T value() {
			return value;
		}

		public boolean is(TagKey<T> tag) {
			return tags.contains(tag);
		}

		public void bindTags(Collection<TagKey<T>> tags) {
			this.tags = Set.copyOf(tags);
		}
	}
}
