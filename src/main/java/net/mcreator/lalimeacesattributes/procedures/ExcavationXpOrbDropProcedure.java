/*
 * Plays the per-block effects of an excavation at the origin plus the DX, DY, DZ offsets stored in
 * the player's variables, then adds hunger, a chance of experience and tool wear. The offsets must
 * be written before each call. The orb, by contrast, spawns at the stored origin XBlockPos,
 * YBlockPos, ZBlockPos, not at the offset block.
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

public class ExcavationXpOrbDropProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// On the server the sound is played with no excluded player, so the breaking
				// player hears it too; a client-side Level plays it only locally.
				_level.playSound(null,
						BlockPos.containing(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY, z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.packed_mud.step")), SoundSource.BLOCKS, 1,
						1.3f);
			} else {
				_level.playLocalSound(x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY,
						z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.packed_mud.step")), SoundSource.BLOCKS,
						1, 1.3f, false);
			}
		}
		// Five INFESTED particles around the centre of the offset block, with a spread of 0.5 on
		// each axis and speed 0, sent only from the server.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.INFESTED, x + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DX + 0.5, y + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DY + 0.5,
					z + (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).DZ + 0.5, 5, 0.5, 0.5, 0.5, 0);
		// Each call adds 0.025 exhaustion, so four calls add 0.1.
		if (entity instanceof Player _player)
			_player.causeFoodExhaustion(0.025f);
		// Without Silk Touch, a 1 in 30 chance to drop an experience orb
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SILK_TOUCH)) < 1) {
			// The nextInt bounds are inclusive, so exactly one of the 30 values passes.
			if (Mth.nextInt(RandomSource.create(), 1, 30) == 1) {
				if (world instanceof ServerLevel _level)
					_level.addFreshEntity(new ExperienceOrb(_level, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).XBlockPos + 0.5, (entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).YBlockPos + 0.5,
							(entity.getData(LaLimeAcesAttributesModVariables.PLAYER_VARIABLES)).ZBlockPos + 0.5, 1));
			}
		}
		// The tool wears last, so a tool that breaks here has had its Silk Touch read above.
		// Durability damage only happens on the server; entities that are not living use an empty
		// stack.
		if (world instanceof ServerLevel _level)
			(entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).hurtAndBreak(1, _level, null, item -> {
			});
	}
}
