/*
 * Registers ten numeric player attributes in a deferred register under the mod id, each a ranged
 * attribute that is synced to clients, and adds all ten to the player entity type when the
 * attribute-modification event fires. Procedures in this mod read them through hasAttribute and
 * getAttribute. They fall back to 0.0 for any entity that lacks them, which is every entity type
 * except players.
 */
package net.mcreator.lalimeacesattributes.init;

import net.mcreator.lalimeacesattributes.LaLimeAcesAttributesMod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class LaLimeAcesAttributesModAttributes {
	/**
	 * Holders from this register resolve only after it has run on the mod bus, so calling get() on
	 * them during static initialisation would fail.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, LaLimeAcesAttributesMod.MODID);
	/**
	 * RangedAttribute takes a default, a minimum and a maximum, and clamps values into that range.
	 * Here the default is 0 and the range is 0 to 10000. The attribute-check text divides this
	 * value by 100, so a value of 250 shows as 2.5.
	 */
	public static final DeferredHolder<Attribute, Attribute> MINING_SPREAD = REGISTRY.register("mining_spread",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.mining_spread", 0, 0, 10000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> BLOCK_MINING_SPREAD = REGISTRY.register("block_mining_spread",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.block_mining_spread", 0, 0, 10000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> ORE_MINING_SPREAD = REGISTRY.register("ore_mining_spread",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.ore_mining_spread", 0, 0, 10000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> ORE_MINING_FORTUNE = REGISTRY.register("ore_mining_fortune",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.ore_mining_fortune", 0, 0, 10000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> BLOCK_MINING_FORTUNE = REGISTRY.register("block_mining_fortune",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.block_mining_fortune", 0, 0, 10000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> CLEAVE = REGISTRY.register("cleave",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.cleave", 0, 0, 10000).setSyncable(true));
	/**
	 * This is the only attribute with a non-zero default and a cap of 500. It starts at 100.
	 */
	public static final DeferredHolder<Attribute, Attribute> SPEED = REGISTRY.register("speed",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.speed", 100, 0, 500).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> EXCAVATION = REGISTRY.register("excavation",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.excavation", 0, 0, 10000).setSyncable(true));
	/**
	 * The minimum of -100 matters because the breaking-speed procedure computes 1 + value / 100.
	 * At -100 the vanilla base becomes 0, and at 50 it becomes 1.5.
	 */
	public static final DeferredHolder<Attribute, Attribute> BREAKING_SPEED = REGISTRY.register("breaking_speed",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.breaking_speed", 0, -100, 10000).setSyncable(true));
	/**
	 * The default of 450 sits inside a range that goes negative, from -350 to 550.
	 */
	public static final DeferredHolder<Attribute, Attribute> MINING_REACH = REGISTRY.register("mining_reach",
			() -> new RangedAttribute("attribute.la_lime_aces_attributes.mining_reach", 450, -350, 550).setSyncable(true));

	/**
	 * Without these adds, hasAttribute returns false for players too, and every reader quietly
	 * uses 0.0 instead of the attribute defaults.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.PLAYER, MINING_SPREAD);
		event.add(EntityType.PLAYER, BLOCK_MINING_SPREAD);
		event.add(EntityType.PLAYER, ORE_MINING_SPREAD);
		event.add(EntityType.PLAYER, ORE_MINING_FORTUNE);
		event.add(EntityType.PLAYER, BLOCK_MINING_FORTUNE);
		event.add(EntityType.PLAYER, CLEAVE);
		event.add(EntityType.PLAYER, SPEED);
		event.add(EntityType.PLAYER, EXCAVATION);
		event.add(EntityType.PLAYER, BREAKING_SPEED);
		event.add(EntityType.PLAYER, MINING_REACH);
	}
}
