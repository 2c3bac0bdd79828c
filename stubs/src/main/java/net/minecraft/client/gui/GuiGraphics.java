// Stand-in for Minecraft's GuiGraphics: what a screen draws is printed, one line a call.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {
		String resource = "assets/" + atlasLocation.getNamespace() + "/" + atlasLocation.getPath();
		boolean found = Thread.currentThread().getContextClassLoader().getResource(resource) != null;
		System.out.println("blit " + atlasLocation + (found ? "" : " (missing)"));
	}

	// Returns where the text ends; the stand-in's glyphs are 6 pixels wide, vanilla's common width.
	public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		System.out.println("text " + text + " at " + x + " " + y);
		return x + 6 * text.length();
	}
}
