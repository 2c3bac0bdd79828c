// Stand-in for NeoForge's LivingDamageEvent, with only the members this mod and the stand-in call.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public abstract class LivingDamageEvent extends Event {
	private final LivingEntity entity;

	protected LivingDamageEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public static class Post extends LivingDamageEvent {
		public Post(LivingEntity entity) {
			super(entity);
		}
	}
}
