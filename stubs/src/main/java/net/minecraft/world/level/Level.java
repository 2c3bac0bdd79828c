// Stand-in for Minecraft's Level, with only the members this mod and the stand-in call.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level implements LevelAccessor {
	// Every position is air until a block is set there.
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();

	public abstract boolean isClientSide();

	public abstract GameRules getGameRules();

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		// Flag 1 (neighbour updates) is set by the game and by mods; the console's setblock and
		// fill use flag 2 alone, as the real commands do, and are not reported.
		if (state.isAir() && (flags & Block.UPDATE_NEIGHBORS) != 0)
			System.out.println("removed " + BuiltInRegistries.BLOCK.getKey(old.getBlock()) + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
		return true;
	}

	/**
	 * Prints the sound instead of playing it.
	 */
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("sound " + sound.getLocation() + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
	}

	// Only a client level plays a local sound; a server level ignores it.
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}
}
