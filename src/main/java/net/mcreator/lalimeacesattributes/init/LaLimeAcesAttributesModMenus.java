/*
 * Registers the attribute_check menu type under the mod's namespace. The mod constructor adds the
 * register to the mod bus, and ATTRIBUTE_CHECK can be resolved only after registration.
 */
package net.mcreator.lalimeacesattributes.init;

import net.mcreator.lalimeacesattributes.LaLimeAcesAttributesMod;
import net.mcreator.lalimeacesattributes.world.inventory.AttributeCheckMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LaLimeAcesAttributesModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, LaLimeAcesAttributesMod.MODID);
	/**
	 * AttributeCheckMenu::new fits the factory through its (id, inventory) constructor.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<AttributeCheckMenu>> ATTRIBUTE_CHECK = REGISTRY.register("attribute_check", () -> new MenuType<>(AttributeCheckMenu::new, FeatureFlags.VANILLA_SET));
}
