/*
 * This breaks one neighbour in a vein-style spread. The neighbour is the current position plus an
 * offset (DX, DY, DZ) read from the player's variables. After checking the tool, block type, break
 * count and height, it clears the block, spawns XP and drops, and hands the neighbour's position
 * to BlockMiningSpreadMiningProcedure to continue. The player's variables hold the shared state:
 * BlockType is the block being followed, X/Y/ZBlockPos is a reference position, BlockMined is
 * counted against Max_bloc, and NextX/Y/Z carry the position to the next step. The caller must set
 * the offset before each call, since this code only reads it.
 */
package net.mcreator.lalimeacesattributes.procedures;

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

public class BlockMiningSpreadBreakingProcedure {
	/**
	 * x, y, z is the block the spread currently stands on; every check and action targets x+DX,
	 * y+DY, z+DZ.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Four conditions must all hold. The tool must have more than one durability point left,
		// and an item without durability has max damage 0, so an empty hand stops here. The
		// neighbour must be BlockType, fewer than Max_bloc blocks may have been broken, and the
		// neighbour may not lie below the player's feet.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() > (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue()
				+ 1
				&& world.getBlockState(BlockPos.containing(x + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DX, y + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY, z + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DZ)).getBlock() == entity
						.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()
				&& entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockMined < entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).Max_bloc
				&& y + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY >= entity.getY()) {
			// A neighbour is broken only when its block differs from the block now at the
			// reference position; otherwise the else branch skips breaking and counting and only
			// moves on.
			if (world.getBlockState(BlockPos.containing(x + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DX, y + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY, z + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DZ))
					.getBlock() != world
							.getBlockState(BlockPos.containing(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos))
							.getBlock()) {
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					// The count is raised before anything spreads further, so the Max_bloc checks
					// in later steps see it.
					_vars.BlockMined = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockMined + 1;
					_vars.markSyncDirty();
				}
				// UPDATE_ALL notifies neighbouring blocks and sends the change to clients.
				world.setBlock(BlockPos.containing(x + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DX, y + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY, z + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DZ),
						Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
				// XP is given for the current position x, y, z, not for the neighbour's offset
				// position.
				BlockBreakingXpOrbDropProcedure.execute(world, x, y, z, entity);
				// Without silk touch the drops roll once per fortune level plus one; with it the block itself drops once
				for (int index0 = 0; index0 < (int) (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockMiningFortune + 1); index0++) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
						// Only world and entity are passed, so what this drops depends on the
						// player's variables, not on the loop index.
						BlockBreakingListProcedure.execute(world, entity);
					} else {
						if (world instanceof ServerLevel _level) {
							// The silk-touch item spawns at the centre of the reference position,
							// not at the broken neighbour.
							ItemEntity entityToSpawn = new ItemEntity(_level, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).XBlockPos + 0.5, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).YBlockPos + 0.5,
									entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).ZBlockPos + 0.5,
									new ItemStack(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockType.getBlock()));
							entityToSpawn.setPickUpDelay(2);
							_level.addFreshEntity(entityToSpawn);
						}
						break;
					}
				}
				// Mth.nextInt returns 1 to 100 inclusive, so a chance of 50 passes on rolls 1 to 50,
				// 50 in 100.
				if (Mth.nextInt(RandomSource.create(), 1, 100) <= entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).BlockMiningFortuneExtraChance)
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
							.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
						// This is one more drop roll, but only without Silk Touch; an ExtraChance
						// of 0 never passes because the roll is at least 1.
						BlockBreakingListProcedure.execute(world, entity);
					}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					// The neighbour's coordinates are stored in the variables and read back for
					// the next call, so they become that step's current position.
					_vars.NextX = x + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DX;
					_vars.markSyncDirty();
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextY = y + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY;
					_vars.markSyncDirty();
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextZ = z + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DZ;
					_vars.markSyncDirty();
				}
				// The spread continues until Max_bloc blocks are broken or no matching neighbour
				// passes the checks above.
				BlockMiningSpreadMiningProcedure.execute(world, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).NextX, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).NextY, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).NextZ, entity);
			} else {
				{
					// When the block matches the reference position, nothing is broken or counted,
					// but the spread still moves to the neighbour.
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextX = x + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DX;
					_vars.markSyncDirty();
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextY = y + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DY;
					_vars.markSyncDirty();
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextZ = z + entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).DZ;
					_vars.markSyncDirty();
				}
				// This hand-off is the same as in the breaking branch.
				BlockMiningSpreadMiningProcedure.execute(world, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).NextX, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).NextY, entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES).NextZ, entity);
			}
		}
	}
}
