/*
 * Plays the effects and gives the rewards for one cleave break at the offset position, which is x,
 * y and z plus DX/DY/DZ from the player's variables. It plays a wood place sound at pitch 0.5,
 * sends ominous trial-spawner particles and adds food exhaustion for a player. Without Silk Touch
 * it may spawn an XP orb at the stored origin. Last, on a server level, it wears the main-hand
 * item by one point.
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

public class CleaveBreakingXpOrbDropProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// On the server, a null player means the sound is sent to every nearby player,
				// including the one mining, at volume 1 and pitch 0.5.
				_level.playSound(null, BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.wood.place")), SoundSource.BLOCKS, 1, 0.5f);
			} else {
				// On the client the sound plays only locally, with no distance delay.
				_level.playLocalSound(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ,
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.wood.place")), SoundSource.BLOCKS, 1, 0.5f, false);
			}
		}
		// Particles are offset by 0.5 to land at the centre of the offset block.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.TRIAL_SPAWNER_DETECTED_PLAYER_OMINOUS, x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX + 0.5, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY + 0.5,
					z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ + 0.5, 10, 0.5, 0.5, 0.5, 0);
		// Each break adds 0.05, so 20 breaks add 1.0 exhaustion.
		if (entity instanceof Player _plr)
			_plr.causeFoodExhaustion(0.05f);
		// Silk Touch on the main-hand item skips the XP rolls entirely.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
			// Odds: 1 in 10 gives a 1-point orb. Otherwise 1 in 25 gives a 3-point orb, which is
			// 9/10 × 1/25 = 3.6 percent overall. The remaining 86.4 percent gives no orb. Each
			// roll uses a newly created RandomSource.
			if (Mth.nextInt(RandomSource.create(), 1, 10) == 1) {
				// The orb appears at the centre of the stored origin, not at the offset block that
				// was broken.
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, 1));
			} else if (Mth.nextInt(RandomSource.create(), 1, 25) == 1) {
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, 3));
			}
		}
		// The tool wears last, so a tool that breaks here has had its Silk Touch read above.
		if (world instanceof ServerLevel _level)
			(entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, item -> {
			});
	}
}
