// Stand-in for NeoForge's Dist, with only the members this mod and the stand-in call.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT,
	DEDICATED_SERVER
}
