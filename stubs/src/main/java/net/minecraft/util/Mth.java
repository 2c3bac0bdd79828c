// Stand-in for Minecraft's Mth, with only the members this mod and the stand-in call.
package net.minecraft.util;

public class Mth {
	public static int floor(double value) {
		return (int) Math.floor(value);
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : Math.min(value, max);
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
