// Stand-in for Minecraft's Inventory, with only the members this mod and the stand-in call.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final Player player;
	public int selected;
	private final ItemStack[] items = new ItemStack[36];

	public Inventory(Player player) {
		this.player = player;
		Arrays.fill(items, ItemStack.EMPTY);
	}

	public ItemStack getSelected() {
		// No hotbar check here, unlike the game.
		return items[selected];
	}

	public void setItem(int slot, ItemStack stack) {
		items[slot] = stack;
	}
}
