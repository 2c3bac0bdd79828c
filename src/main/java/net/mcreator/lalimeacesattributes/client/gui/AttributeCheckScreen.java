/*
 * Draws the attribute check menu on the client. The whole attribute_check texture goes down first
 * as the background, then four text lines, each produced by a procedure from the player the menu
 * holds. renderBg is called before renderLabels, so the text sits on top of the image.
 */
package net.mcreator.lalimeacesattributes.client.gui;

import net.mcreator.lalimeacesattributes.procedures.AttributeCheckProc2Procedure;
import net.mcreator.lalimeacesattributes.procedures.AttributeCheckProc3Procedure;
import net.mcreator.lalimeacesattributes.procedures.AttributeCheckProcProcedure;
import net.mcreator.lalimeacesattributes.procedures.CleaveCheckMenuProcedure;
import net.mcreator.lalimeacesattributes.world.inventory.AttributeCheckMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class AttributeCheckScreen extends AbstractContainerScreen<AttributeCheckMenu> {
	private static final ResourceLocation texture = ResourceLocation.parse("la_lime_aces_attributes:textures/screens/attribute_check.png");
	private final Player entity;

	public AttributeCheckScreen(AttributeCheckMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The player is read from the menu once, at construction, so every label is computed for
		// the player who opened the menu.
		this.entity = container.entity;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// The texture is treated as exactly imageWidth by imageHeight and drawn once at that size,
		// with its top-left at leftPos, topPos.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	/**
	 * This override replaces the default label drawing, which prints the title, so the menu's
	 * title is not drawn. In the game, label positions are relative to leftPos and topPos, so x 7
	 * keeps the text just inside the image. All four lines use the same colour and have no shadow.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.drawString(this.font, AttributeCheckProcProcedure.execute(entity), 7, 8, -12829636, false);
		guiGraphics.drawString(this.font, AttributeCheckProc2Procedure.execute(entity), 7, 26, -12829636, false);
		guiGraphics.drawString(this.font, AttributeCheckProc3Procedure.execute(entity), 7, 53, -12829636, false);
		guiGraphics.drawString(this.font, CleaveCheckMenuProcedure.execute(entity), 7, 71, -12829636, false);
	}
}
