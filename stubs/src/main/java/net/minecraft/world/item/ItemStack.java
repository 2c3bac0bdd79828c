// Stand-in for Minecraft's ItemStack, with only the members this mod and the stand-in call.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((Item) null);
	private final Item item;
	private int count = 1;
	private int damage;
	private final Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.asItem();
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public int getMaxDamage() {
		return isEmpty() ? 0 : item.maxDamage;
	}

	public int getDamageValue() {
		return damage;
	}

	public boolean isDamageableItem() {
		return getMaxDamage() > 0;
	}

	public void setDamageValue(int damage) {
		this.damage = damage;
	}

	public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) {
		if (!isDamageableItem())
			return;
		// Adds the full amount, unlike Minecraft, where Unbreaking can cancel wear and creative
		// players take none.
		damage += amount;
		// Prints each wear step to standard output, which the game does not.
		System.out.println("wear " + BuiltInRegistries.ITEM.getKey(item) + " " + damage + "/" + getMaxDamage());
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			onBreak.accept(broken);
			System.out.println("broke " + BuiltInRegistries.ITEM.getKey(broken));
		}
	}

	public boolean isCorrectToolForDrops(BlockState state) {
		return getItem().isCorrectToolForDrops(this, state);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		enchantments.put(enchantment.value(), level);
	}

	// An emptied stack (a broken tool) shows no components, so no enchantments, as in the game.
	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return isEmpty() ? 0 : enchantments.getOrDefault(enchantment.value(), 0);
	}
}
