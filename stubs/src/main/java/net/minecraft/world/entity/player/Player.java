// Stand-in for Minecraft's Player, with only the members this mod and the stand-in call.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;

import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	public AbstractContainerMenu containerMenu;
	private float exhaustionLevel;

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	@Override
	public ItemStack getMainHandItem() {
		return inventory.getSelected();
	}

	public void causeFoodExhaustion(float exhaustion) {
		// Unlike Minecraft, this adds even for invulnerable players and on client levels, and
		// keeps the level here rather than in food data.
		exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0F);
	}

	public boolean hasCorrectToolForDrops(BlockState state) {
		return !state.requiresCorrectToolForDrops() || inventory.getSelected().isCorrectToolForDrops(state);
	}

	public OptionalInt openMenu(MenuProvider menu) {
		return OptionalInt.empty();
	}
}
