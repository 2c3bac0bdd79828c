/*
 * Handles the breaking of a shovel-mineable block with a suitable tool by setting up an excavation
 * in the player's synced variables and then dealing with the origin block itself. It first sets
 * the cap Max_bloc from the EXCAVATION attribute. It then resets the count, offsets, origin
 * position and origin block state, and asks ExcavationFirstProcedure to schedule the neighbour
 * scan for the next tick. The origin is then set to air and dropped as itself under Silk Touch, or
 * handed to ExcavationBreakingListProcedure otherwise, and finished with the sound, particle,
 * hunger, orb and wear steps of ExcavationXpOrbDropProcedure.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class ExcavationTriggerProcedure {
	// Starts on a broken block that it applies to, when the player has the tool that harvests it.
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		if (event.getState().is(BlockTags.MINEABLE_WITH_SHOVEL) && event.getPlayer().hasCorrectToolForDrops(event.getState()))
			execute(event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// Whole hundreds of EXCAVATION become the guaranteed cap. A non-living entity, or one
			// without the attribute, reads 0, which also makes the roll below fail, since no roll
			// from 1 to 100 is at most 0.
			_vars.Max_bloc = Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.EXCAVATION)) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.EXCAVATION).getValue() : 0.0) / 100);
			_vars.markSyncDirty();
		}
		// The remainder of the attribute below the next hundred is the percent chance of one extra block
		if (Mth.nextInt(RandomSource.create(), 1, 100) <= ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.EXCAVATION)) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.EXCAVATION).getValue() : 0.0) - Math
				.floor(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.EXCAVATION)) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.EXCAVATION).getValue() : 0.0) / 100)
				* 100) {
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// Example: EXCAVATION 250 gives a cap of 2 and a roll that succeeds on 50 or less,
				// so half of such breaks allow 3 blocks.
				_vars.Max_bloc = (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc + 1;
				_vars.markSyncDirty();
			}
		}
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			_vars.BlockMined = 0.0;
			// No offset for the origin block's own sound and particles.
			_vars.DX = 0.0;
			_vars.DY = 0.0;
			_vars.DZ = 0.0;
			// Read before the block is set to air below, so the Silk Touch drop and the later
			// steps still know what the origin was.
			_vars.BlockType = (world.getBlockState(BlockPos.containing(x, y, z)));
			_vars.XBlockPos = x;
			_vars.YBlockPos = y;
			_vars.ZBlockPos = z;
			_vars.markSyncDirty();
		}
		// The scan is only queued here, so it runs after the origin has become air and after the
		// drop steps below.
		ExcavationFirstProcedure.execute(world, x, y, z, entity);
		world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) >= 1) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5,
						new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
				entityToSpawn.setPickUpDelay(2);
				_level.addFreshEntity(entityToSpawn);
			}
		} else {
			ExcavationBreakingListProcedure.execute(world, entity);
		}
		// The tool wears after the drops above have read its Silk Touch.
		ExcavationXpOrbDropProcedure.execute(world, x, y, z, entity);
	}
}
