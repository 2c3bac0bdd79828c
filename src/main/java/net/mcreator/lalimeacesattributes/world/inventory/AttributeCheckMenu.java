package net.mcreator.lalimeacesattributes.world.inventory;

import net.mcreator.lalimeacesattributes.init.LaLimeAcesAttributesModMenus;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * A menu with no slots that keeps the player who opened it, whose attributes its screen shows.
 */
public class AttributeCheckMenu extends AbstractContainerMenu {
	public final Player entity;

	/**
	 * Runs on both sides: the command builds the server's menu, and the menu type builds the
	 * client's copy.
	 */
	public AttributeCheckMenu(int id, Inventory inv) {
		super(LaLimeAcesAttributesModMenus.ATTRIBUTE_CHECK.get(), id);
		this.entity = inv.player;
	}

	@Override
	public boolean stillValid(Player player) {
		// The menu depends on no block or entity, so nothing closes it.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		// With no slots there is nothing for shift-click to move, and EMPTY ends the move.
		return ItemStack.EMPTY;
	}
}
