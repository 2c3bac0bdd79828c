// Stand-in for Minecraft's Screen, with only the members this mod and the stand-in call.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component title;
	protected final Font font = new Font();
	public int width = 427;
	public int height = 240;

	protected Screen(Component title) {
		this.title = title;
	}

	public void init() {
	}

	public abstract void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick);
}
