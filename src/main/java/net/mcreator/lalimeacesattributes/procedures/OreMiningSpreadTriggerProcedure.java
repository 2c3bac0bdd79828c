/*
 * Turns the break of an ore block, mined with a tool that can harvest it, into a multi-block break
 * with custom drops. The handler passes the position and player to execute, which works out a
 * block budget, Max_bloc, from two spread attributes and records the origin block's state and
 * position in the player's attached variables. Those variables are the state shared with the
 * called mining, loot and XP procedures, so they are written before those calls. execute then
 * clears the origin block itself and drops its loot: repeated loot rolls, a single silk-touched
 * block, or the block itself for ancient debris.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModAttributes;
import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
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
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class OreMiningSpreadTriggerProcedure {
	// Starts on a broken block that it applies to, when the player has the tool that harvests it.
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Both checks gate the whole effect; a non-ore block or a wrong tool leaves the break
		// entirely to the game.
		if (event.getState().is(Tags.Blocks.ORES) && event.getPlayer().hasCorrectToolForDrops(event.getState()))
			execute(event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// Whole hundreds of the summed spread become the base count: 250 gives floor(2.5) = 2,
			// and a player with neither attribute gets 0.
			_vars.Max_bloc = Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD).getValue() : 0.0)
					+ (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_SPREAD) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_SPREAD).getValue() : 0.0)) / 100);
			_vars.markSyncDirty();
		}
		// the part of the spread below a full hundred is the percent chance of one more block
		if (Mth.nextInt(RandomSource.create(), 1, 100) <= (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD).getValue() : 0.0)
				+ (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_SPREAD) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_SPREAD).getValue() : 0.0)
				- Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD).getValue() : 0.0)
						+ (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_SPREAD) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.ORE_MINING_SPREAD).getValue() : 0.0))
						/ 100)
						* 100) {
			{
				// A spread of exactly 200 leaves a remainder of 0, which no roll from 1 up can
				// meet, so no extra block is added.
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// The roll is 1 to 100 against the remainder, so 175 gives 75 and rolls 1 to 75
				// win, a 75 in 100 chance of a second block.
				_vars.Max_bloc = (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc + 1;
				_vars.markSyncDirty();
			}
		}
		{
			// The origin's state is captured before the block is set to air below, so the drop
			// code and called procedures see the ore rather than air.
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			_vars.BlockMined = 0.0;
			// No offset for the origin block's own sound and particles.
			_vars.DX = 0.0;
			_vars.DY = 0.0;
			_vars.DZ = 0.0;
			_vars.BlockType = world.getBlockState(BlockPos.containing(x, y, z));
			_vars.XBlockPos = x;
			_vars.YBlockPos = y;
			_vars.ZBlockPos = z;
			_vars.markSyncDirty();
		}
		// Called while the origin is still the ore, and reads the position, type and budget
		// written above.
		OreMiningSpreadMiningProcedure.execute(world, x, y, z, entity);
		world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		// Ancient debris skips the loot rolls and the extra chance, and always drops itself as an
		// item at the block centre.
		if ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() != Blocks.ANCIENT_DEBRIS) {
			// Runs MiningFortune + 1 passes, with the cast dropping any fraction: a MiningFortune
			// of 2.7 gives 3 passes.
			for (int index0 = 0; index0 < (int) ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).MiningFortune + 1); index0++) {
				// Without Silk Touch on the main-hand item, each pass rolls the loot procedure
				// once; an entity that is not living counts as holding nothing, so it always takes
				// this path.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
					OreBreakingListProcedure.execute(world, entity);
				} else {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5,
								(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
								(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5,
								new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
						// The dropped item waits 2 ticks before it can be picked up.
						entityToSpawn.setPickUpDelay(2);
						_level.addFreshEntity(entityToSpawn);
					}
					// Stops the loop so Silk Touch yields one block item whatever MiningFortune
					// is.
					break;
				}
			}
			// One more loot roll when a 1 to 100 roll is at most MiningFortuneExtraChance, never
			// with silk touch.
			if (Mth.nextInt(RandomSource.create(), 1, 100) <= (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).MiningFortuneExtraChance && (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
				OreBreakingListProcedure.execute(world, entity);
			}
		} else {
			// Items spawn only on a server level; elsewhere nothing drops.
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
				entityToSpawn.setPickUpDelay(2);
				_level.addFreshEntity(entityToSpawn);
			}
		}
		// The tool wears after the drops above have read its Silk Touch.
		OreBreakingXpOrbDropProcedure.execute(world, x, y, z, entity);
	}
}
