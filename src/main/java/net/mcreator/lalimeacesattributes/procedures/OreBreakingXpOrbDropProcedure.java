/*
 * Plays the effects and awards the drops for one ore block broken by the spread, at the spot found
 * by adding the entity's DX, DY, DZ offsets to x, y, z. It plays a hit sound and a gust particle
 * there and costs a player a little hunger. When the main-hand item lacks Silk Touch, it rolls an
 * experience orb at the centre of the XBlockPos, YBlockPos, ZBlockPos block, and it then wears
 * that item by one point. All offsets and positions come from the entity's PLAYER_VARIABLES data,
 * so the caller must set them before calling.
 */
package net.mcreator.lalimeacesattributes.procedures;

import net.mcreator.lalimeacesattributes.network.LaLimeAcesAttributesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class OreBreakingXpOrbDropProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// On the server a null player sends the sound to every nearby listener, including
				// the one who mined; on the client playLocalSound plays it for that client only,
				// with no distance delay (false).
				_level.playSound(null, BlockPos.containing(
						x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX,
						y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY,
						z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.armor_stand.hit")), SoundSource.BLOCKS, 0.5F, 1.8F);
			} else {
				_level.playLocalSound(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX,
						y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY,
						z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ,
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.armor_stand.hit")), SoundSource.BLOCKS, 0.5F, 1.8F, false);
			}
		}
		// Only the server sends particles: one gust with a spread of 0.5 on each axis and speed 1,
		// where the +0.5 moves the point from the block's corner to its centre.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.GUST,
					x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX + 0.5,
					y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY + 0.5,
					z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ + 0.5, 1, 0.5, 0.5, 0.5, 1);
		if (entity instanceof Player _player)
			_player.causeFoodExhaustion(0.05f);
		// A non-living entity checks ItemStack.EMPTY, whose enchantment level is 0, so it counts
		// as lacking Silk Touch and still gets an orb.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
				.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
			// The rolls chain: 1 in 4 gives 3 XP (25%); otherwise 1 in 12 gives 5 XP (about 6.3%);
			// otherwise 1 in 32 gives 7 XP (about 2.1%); otherwise 1 XP (about 66.6%), so an orb
			// always drops without Silk Touch. Each roll makes a fresh unseeded RandomSource.
			if (Mth.nextInt(RandomSource.create(), 1, 4) == 2) {
				if (world instanceof ServerLevel _level) {
					// Orbs appear at the centre of the XBlockPos block, not at the offset block
					// where the sound and gust were shown.
					_level.addFreshEntity(new ExperienceOrb(_level,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, 3));
				}
			} else {
				if (Mth.nextInt(RandomSource.create(), 1, 12) == 1) {
					if (world instanceof ServerLevel _level) {
						_level.addFreshEntity(new ExperienceOrb(_level,
								(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
								(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, 5));
					}
				} else {
					if (Mth.nextInt(RandomSource.create(), 1, 32) == 3) {
						if (world instanceof ServerLevel _level) {
							_level.addFreshEntity(new ExperienceOrb(_level,
									(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
									(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, 7));
						}
					} else {
						if (world instanceof ServerLevel _level) {
							_level.addFreshEntity(new ExperienceOrb(_level,
									(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
									(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, 1));
						}
					}
				}
			}
		}
		// The tool wears last, so a tool that breaks here has had its Silk Touch read above.
		// Durability is only spent on the server, so the client copy never wears twice.
		if (world instanceof ServerLevel _level)
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, item -> {
			});
	}
}
