/*
 * Handles breaking a log with a tool that harvests it. It turns the Cleave attribute into a cap on
 * extra blocks and resets the shared player variables that hold the origin position, block state,
 * offsets and mined count. It then starts the spread through CleaveFirstProcedure, removes the
 * origin block itself and drops it. The drop is the block as an item under Silk Touch; otherwise
 * CleaveBreakingListProcedure produces it. CleaveBreakingXpOrbDropProcedure runs last.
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
public class CleaveTriggerProcedure {
	// Starts on a broken block that it applies to, when the player has the tool that harvests it.
	@SubscribeEvent
	public static void onBlockBreak(BlockEvent.BreakEvent event) {
		// Blocks outside the log tag, or broken with a tool that would not drop them, are left to
		// the normal break.
		if (event.getState().is(BlockTags.LOGS) && event.getPlayer().hasCorrectToolForDrops(event.getState()))
			execute(event.getLevel(), event.getPos().getX(), event.getPos().getY(), event.getPos().getZ(), event.getPlayer());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// Each whole hundred of Cleave is one guaranteed block: 250 gives floor(2.5) = 2, and
			// no attribute gives 0.
			_vars.Max_bloc = Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.CLEAVE))
					? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.CLEAVE).getValue()
					: 0.0) / 100);
			_vars.markSyncDirty();
		}
		// The remainder gives the chance of one more block: with 250 the remainder is 50, and a
		// roll from 1 to 100 of at most 50 succeeds 50 times in 100.
		if (Mth.nextInt(RandomSource.create(), 1,
				100) <= ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.CLEAVE)) ? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.CLEAVE).getValue() : 0.0)
						- (Math.floor(((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(LaLimeAcesAttributesModAttributes.CLEAVE))
								? _livEnt.getAttribute(LaLimeAcesAttributesModAttributes.CLEAVE).getValue()
								: 0.0) / 100)
								* 100)) {
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				_vars.Max_bloc = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).Max_bloc + 1;
				_vars.markSyncDirty();
			}
		}
		{
			LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
			// BlockMined must be zeroed before CleaveFirstProcedure compares it with Max_bloc, or
			// an earlier break's count would carry over.
			_vars.BlockMined = 0;
			// No offset for the origin block's own sound and particles.
			_vars.DX = 0;
			_vars.DY = 0;
			_vars.DZ = 0;
			// The state is captured before the block is set to air below; read afterwards it would
			// be air, and the Silk Touch drop would be wrong.
			_vars.BlockType = world.getBlockState(BlockPos.containing(x, y, z));
			// The drop below and the queued spread, which runs after this method returns, read the
			// origin from these fields.
			_vars.XBlockPos = x;
			_vars.YBlockPos = y;
			_vars.ZBlockPos = z;
			_vars.markSyncDirty();
		}
		// CleaveFirstProcedure only queues its work, so the neighbours are visited after the
		// origin has already been replaced with air.
		CleaveFirstProcedure.execute(world, x, y, z, entity);
		// UPDATE_ALL notifies neighbours and sends the change to clients.
		world.setBlock(BlockPos.containing(x, y, z), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		// A non-living entity or an empty hand has Silk Touch level 0 and takes the else branch.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) >= 1) {
			if (world instanceof ServerLevel _level) {
				// Adding 0.5 to each stored coordinate centres the item in the origin block.
				ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
						(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack(((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType).getBlock()));
				// The item cannot be picked up for its first 2 ticks.
				entityToSpawn.setPickUpDelay(2);
				_level.addFreshEntity(entityToSpawn);
			}
		} else {
			// This procedure receives only the world and the entity, not the position.
			CleaveBreakingListProcedure.execute(world, entity);
		}
		// The tool wears after the drops above have read its Silk Touch.
		CleaveBreakingXpOrbDropProcedure.execute(world, x, y, z, entity);
	}
}
