/*
 * Plays a sound and gust particles at the stored block position offset by DX, DY and DZ from the
 * player variables. It then adds food exhaustion and, when the main-hand item has no Silk Touch,
 * gives a 1-in-25 chance of a one-point experience orb at the stored block position. Finally it
 * wears the main-hand item by one.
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

public class BlockBreakingXpOrbDropProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			// With a null player, the server sends the sound to every nearby player, including the
			// breaker. The client branch only plays it locally, with no distance delay.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos
						.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX,
								y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY,
								z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.boat.paddle_land")), SoundSource.BLOCKS, 0.2f, 1.5f);
			} else {
				_level.playLocalSound(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX,
						y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ,
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.boat.paddle_land")), SoundSource.BLOCKS, 0.2f, 1.5f, false);
			}
		}
		// Three particles spawn at the block centre, spread 0.5 on each axis with speed 1. They
		// are server-side only, so the client branch above sends none.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.SMALL_GUST, (x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX) + 0.5,
					(y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY) + 0.5, (z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ) + 0.5, 3, 0.5,
					0.5, 0.5, 1);
		// Each call costs 0.01 exhaustion, so mining 100 extra blocks adds 1.0.
		if (entity instanceof Player _player)
			_player.causeFoodExhaustion(0.01f);
		// A level below 1 means no Silk Touch. Non-living entities read an empty stack with level
		// 0, so the orb roll still applies to them. getOrThrow throws if the enchantment registry
		// has no Silk Touch entry.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(
				world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
			// Mth.nextInt is inclusive at both ends, so 1 in 25 values matches, a 4% chance. A
			// fresh random source is created on each call.
			if (Mth.nextInt(RandomSource.create(), 1, 25) == 1) {
				// The orb is worth 1 experience point and spawns at the stored block centre, not
				// at the DX, DY and DZ offset position.
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, 1));
			}
		}
		// The tool wears last, so a tool that breaks here has had its Silk Touch read above.
		if (world instanceof ServerLevel _level) {
			// Non-living entities use an empty stack, so nothing is damaged.
			// Durability loss is server-side only and happens once per call.
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, item -> {
			});
		}
	}
}
