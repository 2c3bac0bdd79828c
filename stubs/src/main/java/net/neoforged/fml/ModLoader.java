// Stand-in for FML's mod loading: finds each mod by its META-INF/neoforge.mods.toml, constructs its
// @Mod class with its own event bus, registers its @EventBusSubscriber classes for the running Dist
// (the stand-in is a client with an integrated server) and posts the loading events on the mod bus.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.server.Bootstrap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	/**
	 * The side is fixed to CLIENT here, whereas FML detects whether it is running on a client or
	 * on a dedicated server.
	 */
	private static final Dist DIST = Dist.CLIENT;
	private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");
	private static boolean loaded;

	// Loads every mod on the class path, once.
	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		Bootstrap.bootStrap();
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<IEventBus> modBuses = new ArrayList<>();
		for (URL toml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			String text;
			try (InputStream in = toml.openStream()) {
				text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
			Matcher modId = MOD_ID.matcher(text);
			if (!modId.find())
				throw new IllegalStateException("No modId in " + toml);
			IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
			modBuses.add(modBus);
			List<Class<?>> classes = scan(Path.of(toml.toURI()).getParent().getParent(), loader);
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId.group(1)))
					construct(type, modBus);
			}
			for (Class<?> type : classes) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(DIST))
					subscribe(type, modBus);
			}
		}
		// A single RegisterEvent stands for every registry here, whereas NeoForge posts one per
		// registry.
		for (Event event : List.of(new RegisterEvent(), new EntityAttributeModificationEvent(), new FMLCommonSetupEvent(), new RegisterMenuScreensEvent()))
			for (IEventBus modBus : modBuses)
				modBus.post(event);
	}

	private static List<Class<?>> scan(Path root, ClassLoader loader) throws IOException, ClassNotFoundException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
				classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
			}
		}
		return classes;
	}

	private static void construct(Class<?> type, IEventBus modBus) throws Exception {
		try {
			// Only a public constructor that takes just the bus is tried, whereas FML also accepts
			// constructors that take the mod container or the Dist.
			type.getConstructor(IEventBus.class).newInstance(modBus);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Failed to construct mod " + type.getName(), e.getCause());
		}
	}

	// Each static @SubscribeEvent method goes on the bus its event belongs to: mod bus events on
	// the mod's bus, all others on the game's.
	private static void subscribe(Class<?> type, IEventBus modBus) {
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
			if (annotation == null || !Modifier.isStatic(method.getModifiers()))
				continue;
			Class<? extends Event> eventType = method.getParameterTypes()[0].asSubclass(Event.class);
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			addListener(bus, annotation, eventType, method);
		}
	}

	private static <T extends Event> void addListener(IEventBus bus, SubscribeEvent annotation, Class<T> eventType, Method method) {
		bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, event -> {
			try {
				method.invoke(null, event);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException runtime)
					throw runtime;
				throw new IllegalStateException(e.getCause());
			}
		});
	}
}
