/*
 * Each tick, turns the Fortune level of the main-hand item into a modifier on the mod's ore mining
 * fortune attribute, 75 points per level, or removes that modifier when the item has no Fortune.
 * Then it splits the attribute's total value into whole hundreds and a remainder, and stores both
 * in the player's attached variables. Finally it marks those variables for syncing. For example, a
 * total of 225 stores MiningFortune 2 and MiningFortuneExtraChance 25.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Registers the static handler on the event bus without any explicit registration call.
 */
@EventBusSubscriber
public class MiningFortuneCalculationProcedure {
	// Follows the player's attributes and held item every tick, on both sides.
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-living entity counts as holding an empty stack, so its Fortune level is 0 and it
		// takes the removal branch; getOrThrow fails if Fortune is absent from the world's
		// enchantment registry.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(
				world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) > 0) {
			if (entity instanceof LivingEntity _entity) {
				// The fixed id keeps at most one such modifier on the attribute; for example,
				// Fortune II gives an amount of 150 added to the value.
				AttributeModifier modifier = new AttributeModifier(
						ResourceLocation.parse("la_lime_aces_attributes:fortune"),
						(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
								.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
										.getOrThrow(Enchantments.FORTUNE))) * 75),
						AttributeModifier.Operation.ADD_VALUE);
				// The modifier is added or, when the Fortune level has changed, replaced.
				if (!modifier.equals(_entity.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).getModifier(modifier.id()))) {
					// Adding only on inequality avoids replacing an identical modifier every tick;
					// replacing by the same id swaps the old amount for the new one.
					_entity.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).addOrReplacePermanentModifier(modifier);
				}
			}
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity
						.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// Whole hundreds of the attribute's total, floored, so 225 gives 2; an entity
				// without the attribute yields 0.
				_vars.MiningFortune = ((Math.floor(((entity instanceof LivingEntity _livEnt)
						&& _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE)
								? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).getValue()
								: 0) / 100)));
				// Must follow the MiningFortune assignment, because the subtraction reads that
				// value back; 225 - 2 * 100 = 25.
				_vars.MiningFortuneExtraChance = (((entity instanceof LivingEntity _livEnt)
						&& _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE)
								? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).getValue()
								: 0)
						- (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).MiningFortune * 100));
				_vars.markSyncDirty();
			}
		} else {
			if (entity instanceof LivingEntity _entity) {
				// Removal is by the same fixed id used when adding, so modifiers from other
				// sources on this attribute stay in place.
				_entity.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE)
						.removeModifier(ResourceLocation.parse("la_lime_aces_attributes:fortune"));
			}
			{
				// The split is still recomputed after removal, so the stored values keep following
				// whatever else contributes to the attribute.
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity
						.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				_vars.MiningFortune = ((Math.floor(((entity instanceof LivingEntity _livEnt)
						&& _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE)
								? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).getValue()
								: 0) / 100)));
				_vars.MiningFortuneExtraChance = (((entity instanceof LivingEntity _livEnt)
						&& _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE)
								? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_FORTUNE).getValue()
								: 0)
						- (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).MiningFortune * 100));
				_vars.markSyncDirty();
			}
		}
	}
}
