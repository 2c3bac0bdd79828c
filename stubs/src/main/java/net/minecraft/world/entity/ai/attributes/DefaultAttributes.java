// Stand-in for Minecraft's DefaultAttributes: each living type's attributes and base values (vanilla
// data), which EntityAttributeModificationEvent adds to.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
	private static final Map<EntityType<?>, Map<Holder<Attribute>, Double>> SUPPLIERS = new HashMap<>();

	static {
		Map<Holder<Attribute>, Double> player = living(EntityType.PLAYER, 20.0, 0.1);
		player.put(Attributes.BLOCK_BREAK_SPEED, 1.0);
		player.put(Attributes.BLOCK_INTERACTION_RANGE, 4.5);
		living(EntityType.ZOMBIE, 20.0, 0.23);
		living(EntityType.CAVE_SPIDER, 12.0, 0.3);
		living(EntityType.COW, 10.0, 0.2);
	}

	/**
	 * Gives each type only max health and movement speed, unlike Minecraft, whose suppliers hold
	 * many more attributes, such as armor.
	 */
	private static Map<Holder<Attribute>, Double> living(EntityType<?> type, double maxHealth, double movementSpeed) {
		Map<Holder<Attribute>, Double> supplier = new LinkedHashMap<>();
		supplier.put(Attributes.MAX_HEALTH, maxHealth);
		supplier.put(Attributes.MOVEMENT_SPEED, movementSpeed);
		SUPPLIERS.put(type, supplier);
		return supplier;
	}

	public static Map<Holder<Attribute>, Double> getSupplier(EntityType<? extends LivingEntity> type) {
		return SUPPLIERS.get(type);
	}
}
