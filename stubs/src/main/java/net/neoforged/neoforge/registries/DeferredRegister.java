// Stand-in for NeoForge's DeferredRegister, with only the members this mod and the stand-in call.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String namespace;
	private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Registry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> sup) {
		// Repeated names are not refused here; NeoForge throws on a duplicate name.
		DeferredHolder<T, I> holder = new DeferredHolder<>(ResourceLocation.fromNamespaceAndPath(namespace, name));
		entries.put(holder, sup);
		return holder;
	}

	// Fills the registry and binds the holders when the mod bus posts the registration.
	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> entries.forEach(this::bind));
	}

	@SuppressWarnings("unchecked")
	private <I extends T> void bind(DeferredHolder<T, I> holder, Supplier<? extends T> sup) {
		I value = (I) sup.get();
		holder.bind(Registry.register(registry, holder.getId(), value));
	}
}
