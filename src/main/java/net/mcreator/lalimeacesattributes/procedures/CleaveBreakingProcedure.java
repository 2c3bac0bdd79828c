/*
 * Runs one step of a walk that breaks blocks matching the recorded BlockType at an offset from the
 * given position. It reads the offset DX/DY/DZ, BlockType, the origin position and the
 * BlockMined/Max_bloc budget from the player's attached variables. It acts only while the held
 * item has spare durability, the offset block matches BlockType and the budget is not used up. If
 * the origin position holds the same block as the offset, nothing is broken. Otherwise the break
 * is counted, the block is cleared and a drop is spawned at the origin. Either way, the offset
 * position goes into NextX/NextY/NextZ and on to CleaveFirstProcedure.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class CleaveBreakingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Durability example: with max damage 250 and damage 248, 250 > 249 passes. The wear step
		// then raises the damage to 249, so the next check, 250 > 250, fails and the tool keeps
		// one point. An item without durability, including an empty hand, has max damage 0 and
		// never passes. Only blocks are compared, not states, so any state of the recorded block
		// matches.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() > (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue() + 1
				&& world.getBlockState(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ))
						.getBlock() == (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()
				&& (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined < (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc) {
			// When the origin position still holds the same block as the offset, this branch only
			// moves on to the offset position and breaks nothing.
			if (world.getBlockState(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ))
					.getBlock() == world.getBlockState(BlockPos.containing((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos))
							.getBlock()) {
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					// CleaveFirstProcedure is given values read back from these variables, so all
					// three must be stored before that call.
					_vars.NextX = x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX;
					_vars.markSyncDirty();
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextY = y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY;
					_vars.markSyncDirty();
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextZ = z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ;
					_vars.markSyncDirty();
				}
				CleaveFirstProcedure.execute(world, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextX, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextY, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextZ, entity);
			} else {
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					// Each break uses up one unit of the budget. Example: with Max_bloc 2, breaks
					// happen at BlockMined 0 and 1, and the check fails once it reaches 2.
					_vars.BlockMined = (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined + 1;
					_vars.markSyncDirty();
				}
				world.setBlock(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ),
						Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
				// Gets the unshifted x, y and z because that procedure adds DX/DY/DZ itself.
				// Passing the offset position would apply the offset twice.
				CleaveBreakingXpOrbDropProcedure.execute(world, x, y, z, entity);
				// With Silk Touch, the block item is spawned here. Without it,
				// CleaveBreakingListProcedure spawns the same block item. Either way the item
				// lands at the centre of the stored origin, not at the block that was just broken.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) >= 1) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
								(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
						entityToSpawn.setPickUpDelay(2);
						_level.addFreshEntity(entityToSpawn);
					}
				} else {
					CleaveBreakingListProcedure.execute(world, entity);
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					// The same handoff as in the matching branch, done after the break so the walk
					// goes on from the cleared position.
					_vars.NextX = x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX;
					_vars.markSyncDirty();
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextY = y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY;
					_vars.markSyncDirty();
				}
				{
					LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
					_vars.NextZ = z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ;
					_vars.markSyncDirty();
				}
				CleaveFirstProcedure.execute(world, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextX, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextY, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextZ, entity);
			}
		}
	}
}
