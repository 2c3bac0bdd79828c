// Stand-in for Brigadier's Message, with only the members this mod and the stand-in call.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
