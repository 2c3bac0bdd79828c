/*
 * Registers the mod's instance on the game event bus, so that tick runs at the end of each server
 * tick. It also adds the attribute, menu and attachment registries to the mod bus. queueServerWork
 * and tick make up a delayed-action queue. Each entry pairs an action with the number of ticks it
 * has left, which is counted down once per server tick. When an entry reaches zero, its action
 * runs.
 */
package net.mcreator.lalimeacesattributes;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModMenus;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("la_lime_aces_attributes")
public class LaLimeAcesAttributesMod {
	public static final String MODID = "la_lime_aces_attributes";

	public LaLimeAcesAttributesMod(IEventBus modEventBus) {
		NeoForge.EVENT_BUS.register(this);
		LaLimeAcesAttributesModAttributes.REGISTRY.register(modEventBus);
		LaLimeAcesAttributesModMenus.REGISTRY.register(modEventBus);
		LaLimeAcesAttributesModVariables.ATTACHMENT_TYPES.register(modEventBus);
	}

	/**
	 * A ConcurrentLinkedQueue lets work be added while tick is iterating, because its iterator
	 * does not throw on concurrent changes.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action after the given number of server ticks; 1 is the next tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Work queued while the due actions run is counted down from the next tick on.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// For example, queueServerWork(2, a) counts 2 to 1 on the first tick and 1 to 0 on the
			// second, when a runs.
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
