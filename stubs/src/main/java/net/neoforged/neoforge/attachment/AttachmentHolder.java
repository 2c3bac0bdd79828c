// Stand-in for NeoForge's AttachmentHolder, with only the members this mod and the stand-in call.
package net.neoforged.neoforge.attachment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();

	// The holder's value of that type, made from the type's default the first time it is asked for.
	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, key -> type.defaultValueSupplier.get());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}
}
