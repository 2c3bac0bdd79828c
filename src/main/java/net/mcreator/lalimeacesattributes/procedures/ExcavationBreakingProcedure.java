/*
 * Tries to break one neighbour of x, y, z at the offset held in the player's DX, DY and DZ, then
 * passes that neighbour on to ExcavationFirstProcedure so the search continues from there. The
 * player variables carry state between these calls: the offsets, the stored BlockType, the origin
 * position, the Next coordinates, and the BlockMined count checked against Max_bloc. Each step
 * reads what the previous one wrote. Drops go to the origin position, either the block itself
 * under Silk Touch or the list chosen by ExcavationBreakingListProcedure.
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

public class ExcavationBreakingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Three gates must all pass. First, the main-hand item must have more than one point of
		// durability left: max 250 with damage 248 passes, but 249 does not, and an item with max
		// damage 0 never passes. Second, the neighbour must be the stored block type. Third,
		// BlockMined must still be below Max_bloc.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() > (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue() + 1
				&& (world.getBlockState(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ)))
				.getBlock() == (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock() && (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined < (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc) {
			// Neighbours below the entity's own y position are left alone, so the dig never
			// reaches under the level the entity stands on.
			if (y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY >= entity.getY()) {
				// If the block still standing at the stored origin is the same block as the
				// neighbour, nothing is broken or counted. The search only moves on to the
				// neighbour's position.
				if ((world.getBlockState(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ))).getBlock() == world
						.getBlockState(BlockPos.containing((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos)).getBlock()) {
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextX = x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX;
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextY = y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY;
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextZ = z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ;
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
					ExcavationFirstProcedure.execute(world, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextX, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextY, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextZ, entity);
				} else {
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined = (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined + 1;
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
					// UPDATE_ALL notifies neighbouring blocks and sends the change to clients.
					world.setBlock(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ), Blocks.AIR.defaultBlockState(),
							Block.UPDATE_ALL);
					// Called with the original x, y, z rather than the neighbour's position.
					ExcavationXpOrbDropProcedure.execute(world, x, y, z, entity);
					// Any Silk Touch level of 1 or more drops the stored block itself. Otherwise
					// the drop list decides, for example four clay balls for clay.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) >= 1) {
						if (world instanceof ServerLevel _level) {
							// The drop is placed at the centre of the stored origin, not at the
							// broken neighbour.
							ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
									(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()));
							entityToSpawn.setPickUpDelay(2);
							_level.addFreshEntity(entityToSpawn);
						}
					} else {
						ExcavationBreakingListProcedure.execute(world, entity);
					}
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextX = x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX;
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextY = y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY;
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextZ = z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ;
					(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).markSyncDirty();
					// The broken neighbour becomes the new centre: its coordinates are saved as
					// NextX, NextY and NextZ and then passed on, so the next step searches around
					// it.
					ExcavationFirstProcedure.execute(world, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextX, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextY, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextZ, entity);
				}
			}
		}
	}
}
