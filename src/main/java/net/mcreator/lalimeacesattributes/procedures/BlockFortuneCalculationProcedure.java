/*
 * Each player tick, this turns the Fortune level of the main-hand item into a modifier on the
 * BLOCK_MINING_FORTUNE attribute, worth three points per level. It then splits the attribute's
 * total value into whole hundreds (BlockMiningFortune) and a remainder
 * (BlockMiningFortuneExtraChance), both kept in the player's synced variables. The spread-breaking
 * code reads these two values to decide how many drop rolls to make. Both branches recompute the
 * split, so the stored values follow the attribute whether or not a Fortune item is held.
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

@EventBusSubscriber
public class BlockFortuneCalculationProcedure {
	// Follows the player's attributes and held item every tick, on both sides.
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The tick event's entity is the player, and its own level supplies the registry used for
		// the enchantment lookup.
		execute(event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The Fortune enchantment is fetched from the world's registry, and getOrThrow throws if
		// it is absent; an entity that is not living is treated as holding an empty stack, which
		// has level 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) > 0) {
			if (entity instanceof LivingEntity _entity) {
				// The amount is the Fortune level times three, so Fortune III adds 9 to the
				// attribute.
				AttributeModifier modifier = new AttributeModifier(ResourceLocation.parse("la_lime_aces_attributes:fortune"), (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.FORTUNE)) * 3, AttributeModifier.Operation.ADD_VALUE);
				// The modifier id is fixed, so a modifier from an earlier Fortune level is replaced.
				if (!modifier.equals(_entity.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).getModifier(modifier.id()))) {
					// The modifier is written only when it differs from the stored one, so a tick
					// with the same Fortune level changes nothing.
					_entity.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).addOrReplacePermanentModifier(modifier);
				}
			}
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// Whole hundreds of the attribute value: a total of 250 gives floor(2.5) = 2 extra
				// drop rolls.
				_vars.BlockMiningFortune = Math.floor((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE)
						? _livingEntity.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).getValue()
						: 0) / 100);
				_vars.markSyncDirty();
			}
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// The remainder reads the BlockMiningFortune value written just above, so these
				// two blocks must stay in this order; for 250 it is 250 - 2*100 = 50.
				_vars.BlockMiningFortuneExtraChance = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE)
						? _livingEntity.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).getValue()
						: 0) - entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockMiningFortune * 100;
				_vars.markSyncDirty();
			}
		} else {
			if (entity instanceof LivingEntity _entity) {
				// The modifier is removed by the same id it was added under, so only this code's
				// Fortune bonus is taken away.
				_entity.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).removeModifier(ResourceLocation.parse("la_lime_aces_attributes:fortune"));
			}
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// The split is the same as in the Fortune branch, so any value the attribute gets
				// from elsewhere still produces drop rolls and an extra chance.
				_vars.BlockMiningFortune = Math.floor((entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE)
						? _livingEntity.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).getValue()
						: 0) / 100);
				_vars.markSyncDirty();
			}
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				_vars.BlockMiningFortuneExtraChance = (entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE)
						? _livingEntity.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_FORTUNE).getValue()
						: 0) - entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockMiningFortune * 100;
				_vars.markSyncDirty();
			}
		}
	}
}
