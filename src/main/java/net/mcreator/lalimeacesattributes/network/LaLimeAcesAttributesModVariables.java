/*
 * Holds the mod's state in two forms. MapVariables is per-world SavedData holding one number.
 * PlayerVariables is a plain object attached to each player through the PLAYER_VARIABLES
 * attachment type, whose register the mod constructor adds to the mod bus. MapVariables.get
 * returns the level's stored copy on the server and one shared in-memory object otherwise.
 */
package net.mcreator.lalimeacesattributes.network;

import net.mcreator.lalimeacesattributes.LaLimeAcesAttributesMod;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The mod's per-player and per-world variables. Nothing is sent between server and client: each
 * side computes the values it shows on its own player tick.
 */
public class LaLimeAcesAttributesModVariables {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, LaLimeAcesAttributesMod.MODID);
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.builder(() -> new PlayerVariables()).build());

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "la_lime_aces_attributes_mapvars";
		/**
		 * This single instance is what every non-server level gets. It is never loaded from or
		 * written to disk.
		 */
		private static final MapVariables clientVar = new MapVariables();
		public double CurrentHealth = 0;

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			// getDouble gives 0 when the key is absent, so data saved without CurrentHealth loads
			// as 0.
			data.CurrentHealth = tag.getDouble("CurrentHealth");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			nbt.putDouble("CurrentHealth", CurrentHealth);
			return nbt;
		}

		/**
		 * setDirty makes the level's data storage write this object at the next save. Without this
		 * call, a changed CurrentHealth would be lost on restart.
		 */
		public void markSyncDirty() {
			this.setDirty();
		}

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level)
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			return clientVar;
		}
	}

	public static class PlayerVariables {
		public double Max_bloc = 0;
		public double BlockMined = 0;
		public double XBlockPos = 0;
		public double YBlockPos = 0;
		public double ZBlockPos = 0;
		public double DX = 0;
		public double DY = 0;
		public double DZ = 0;
		public double NextX = 0;
		public double NextY = 0;
		public double NextZ = 0;
		public double MiningFortune = 0;
		public double MiningFortuneExtraChance = 0;
		public double BlockMiningFortune = 0;
		public double BlockMiningFortuneExtraChance = 0;
		/**
		 * This defaults to the air block's default state rather than null.
		 */
		public BlockState BlockType = Blocks.AIR.defaultBlockState();

		// Nothing to send: the client computes its own values (see the class comment).
		public void markSyncDirty() {
		}
	}
}
