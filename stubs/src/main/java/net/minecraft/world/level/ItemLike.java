// Stand-in for Minecraft's ItemLike, with only the members this mod and the stand-in call.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item asItem();
}
