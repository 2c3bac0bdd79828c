// Stand-in for Minecraft's Font: the screen's font, handed to drawString.
package net.minecraft.client.gui;

public class Font {
}
