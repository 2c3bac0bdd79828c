// Stand-in for Brigadier's CommandSyntaxException, with only the members this mod and the stand-in call.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.Message;

public class CommandSyntaxException extends Exception {
	private final CommandExceptionType type;

	public CommandSyntaxException(CommandExceptionType type, Message message) {
		super(message.getString(), null, false, false);
		this.type = type;
	}

	public CommandExceptionType getType() {
		return type;
	}
}
