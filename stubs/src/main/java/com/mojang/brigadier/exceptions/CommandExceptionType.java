// Stand-in for Brigadier's CommandExceptionType: the kind of a command failure.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
