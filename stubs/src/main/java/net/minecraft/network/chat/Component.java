// Stand-in for Minecraft's Component, with only the members this mod and the stand-in call.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

public interface Component extends Message {
	static MutableComponent literal(String text) {
		return new MutableComponent(text);
	}
}
