// Stand-in for Minecraft's Enchantment: an entry of the enchantment registry, with no members this mod calls.
package net.minecraft.world.item.enchantment;

public final class Enchantment {
}
