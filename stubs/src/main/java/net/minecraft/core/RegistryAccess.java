// Stand-in for Minecraft's RegistryAccess, with only the members this mod and the stand-in call.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
}
