/*
 * Handles the break of a block that is mineable with a pickaxe, is not an ore and can be harvested
 * with the player's tool, and sets up a spread of further mining around it. onBlockBreak passes
 * the position and player to execute. execute adds the MINING_SPREAD and BLOCK_MINING_SPREAD
 * attributes together to get a block budget, resets the counter and offsets, and records the
 * broken block's state and position in the player's attached variables. Only after that does it
 * call BlockMiningSpreadMiningProcedure. It then replaces the origin with air and spawns its
 * drops, where Silk Touch gives one block item in place of the fortune rolls.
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
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class BlockMiningSpreadTriggerProcedure {
	// Starts on a broken block that it applies to, when the player has the tool that harvests it.
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// All three tests must hold. Any other break, including every block in Tags.Blocks.ORES,
		// goes on as normal and never reaches execute.
		if (event.getState().is(BlockTags.MINEABLE_WITH_PICKAXE) && !event.getState().is(Tags.Blocks.ORES) && event.getPlayer().hasCorrectToolForDrops(event.getState()))
			execute(event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getPlayer());
	}

	/**
	 * The coordinates are the broken block's position as doubles, and BlockPos.containing floors
	 * them back to a block. A null entity returns at once and changes no state.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// Worked example: MINING_SPREAD 150 plus BLOCK_MINING_SPREAD 80 gives 230, so Max_bloc
			// = floor(2.3) = 2. The roll below then has a 230 - 200 = 30 percent chance to raise
			// it to 3. An attribute the entity lacks counts as 0, so a sum under 100 leaves a
			// budget of 0 plus only the chance roll.
			_vars.Max_bloc = Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD)
					? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD).getValue()
					: 0.0)
					+ (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_SPREAD)
							? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_SPREAD).getValue()
							: 0.0))
					/ 100);
			_vars.markSyncDirty();
		}
		// the remainder below 100 is the percent chance of one more block
		if (Mth.nextInt(RandomSource.create(), 1, 100) <= (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD)
				? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD).getValue()
				: 0.0) + (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_SPREAD)
						? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_SPREAD).getValue()
						: 0.0)
				- Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD)
						? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.MINING_SPREAD).getValue()
						: 0.0)
						+ (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_SPREAD)
								? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.BLOCK_MINING_SPREAD).getValue()
								: 0.0))
						/ 100)
						* 100) {
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// Adds one to the budget that has already been floored.
				_vars.Max_bloc = (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc + 1;
				_vars.markSyncDirty();
			}
		}
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// BlockMined is the count compared against Max_bloc, as in CleaveBreakingProcedure. It
			// is kept in the player's attachment, so without this reset the count from the
			// previous break would carry over.
			_vars.BlockMined = 0;
			// No offset for the origin block's own sound and particles.
			_vars.DX = 0;
			_vars.DY = 0;
			_vars.DZ = 0;
			_vars.markSyncDirty();
		}
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// The state must be read here, before the origin is set to air further down, or air
			// would be recorded. The silk-touch drop builds its item from this state's block.
			_vars.BlockType = world.getBlockState(BlockPos.containing(x, y, z));
			_vars.markSyncDirty();
		}
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// The origin coordinates are stored so that drops and orbs can be spawned at the
			// block's centre, at +0.5 on each axis.
			_vars.XBlockPos = x;
			_vars.markSyncDirty();
		}
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			_vars.YBlockPos = y;
			_vars.markSyncDirty();
		}
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			_vars.ZBlockPos = z;
			_vars.markSyncDirty();
		}
		// Runs while the origin still holds its block and after all the variables above are set.
		BlockMiningSpreadMiningProcedure.execute(world, x, y, z, entity);
		// UPDATE_ALL notifies the neighbouring blocks and sends the change to clients.
		world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		{
			// silk touch drops the block itself once, otherwise one drop roll per fortune level
			for (int index0 = 0; index0 < (int) ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMiningFortune + 1); index0++) {
				// The Silk Touch level is read from the main hand, and a non-living entity gets
				// ItemStack.EMPTY, which has no enchantments. Example: BlockMiningFortune 2 gives
				// three passes, each calling BlockBreakingListProcedure. A value of 1.7 is
				// truncated by the int cast to 2 passes.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
					BlockBreakingListProcedure.execute(world, entity);
				} else {
					// On a level that is not a ServerLevel no item is spawned, but the loop still
					// ends at the break.
					if (world instanceof ServerLevel _level) {
						// The item is spawned at the centre of the stored origin, using the
						// recorded block, and cannot be picked up for 2 ticks.
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
								(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5,
								new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
						entityToSpawn.setPickUpDelay(2);
						_level.addFreshEntity(entityToSpawn);
					}
					// Leaving the loop here means Silk Touch yields exactly one block item,
					// whatever the fortune value.
					break;
				}
			}
		}
		// An extra drop roll against BlockMiningFortuneExtraChance, a percent chance; silk touch
		// skips it.
		if (Mth.nextInt(RandomSource.create(), 1, 100) <= (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMiningFortuneExtraChance) {
			// Example: BlockMiningFortuneExtraChance 25 passes on rolls 1 to 25 out of 100. A
			// value of 0 never passes, and 100 or more always passes.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
				BlockBreakingListProcedure.execute(world, entity);
			}
		}
		// The tool wears after the drops above have read its Silk Touch.
		BlockBreakingXpOrbDropProcedure.execute(world, x, y, z, entity);
	}
}
