/*
 * Carries out one step of a spreading ore harvest by checking the neighbour found by adding DX,
 * DY, DZ to x, y, z. If that neighbour qualifies, it breaks it, has OreBreakingXpOrbDropProcedure
 * play the effects and give XP, makes the drops, and then calls OreMiningSpreadMiningProcedure
 * from that neighbour's position. The two procedures call each other, with BlockMined counting
 * broken blocks against Max_bloc, so the chain ends once the count reaches the limit or no
 * neighbour qualifies. BlockType and XBlockPos, YBlockPos, ZBlockPos must be set in
 * PLAYER_VARIABLES before the first call.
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

public class OreMiningSpreadBreakingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A neighbour qualifies only if four things hold: the main-hand item has more than one
		// point of durability left (max 250, damage 248: 250 > 249 passes; damage 249 fails), its
		// block equals BlockType, the count is below Max_bloc, and it differs from the block now
		// at the XBlockPos position. An item without durability, or an empty hand, has max damage
		// 0 and never passes.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getMaxDamage() > (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getDamageValue() + 1
				&& (world.getBlockState(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX,
						y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY,
						z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ))).getBlock() == (entity.getData(
								LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType.getBlock()
						&& (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined < (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).Max_bloc
						&& world.getBlockState(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX,
								y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY,
								z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ))
										.getBlock() != world.getBlockState(BlockPos.containing((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos)).getBlock()) {
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// The count rises before the block breaks, so the Max_bloc check in the next
				// mining step already counts this block.
				_vars.BlockMined = (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockMined + 1;
				_vars.markSyncDirty();
			}
			// UPDATE_ALL notifies neighbours and sends the change to clients.
			world.setBlock(BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX,
					y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY,
					z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
			OreBreakingXpOrbDropProcedure.execute(world, x, y, z, entity);
			// Fortune is truncated and then raised by one, so MiningFortune 2.7 gives 3 passes of
			// OreBreakingListProcedure.
			for (int index0 = 0; index0 < (int) ((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).MiningFortune + 1); index0++) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
					OreBreakingListProcedure.execute(world, entity);
				} else {
					// With Silk Touch, one stack of the BlockType block drops at the XBlockPos
					// centre and the break ends the loop, so fortune never multiplies it; the
					// stack can be picked up after 2 ticks.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5,
								(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5,
								new ItemStack((entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).BlockType
										.getBlock()));
						entityToSpawn.setPickUpDelay(2);
						_level.addFreshEntity(entityToSpawn);
					}
					break;
				}
			}
			// Extra roll of 1..100: with MiningFortuneExtraChance = 30, values 1..30 pass, a 30%
			// chance.
			if (Mth.nextInt(RandomSource.create(), 1, 100) <= (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).MiningFortuneExtraChance) {
				// Silk Touch gets nothing from the extra roll.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
						.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
					OreBreakingListProcedure.execute(world, entity);
				}
			}
			{
				LaLimeAcesAttributesModVariables.PlayerVariables _vars = entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES);
				// NextX, NextY, NextZ record the block just broken, and the spread continues from
				// there.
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
			OreMiningSpreadMiningProcedure.execute(world, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextX, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextY, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).NextZ, entity);
		}
	}
}
