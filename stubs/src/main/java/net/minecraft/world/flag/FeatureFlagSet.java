// Stand-in for Minecraft's FeatureFlagSet: the features a menu type needs (the stand-in has only vanilla's).
package net.minecraft.world.flag;

public final class FeatureFlagSet {
}
