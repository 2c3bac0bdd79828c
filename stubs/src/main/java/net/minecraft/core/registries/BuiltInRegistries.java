// Stand-in for Minecraft's BuiltInRegistries, with only the members this mod and the stand-in call.
package net.minecraft.core.registries;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class BuiltInRegistries {
	// Defaulted registries answer air for an id they do not hold.
	public static final Registry<Block> BLOCK = new MappedRegistry<>(id -> Blocks.AIR);
	public static final Registry<Item> ITEM = new MappedRegistry<>(id -> Items.AIR);
	// Any sound id answers a sound event, as the client plays any id it is sent.
	public static final Registry<SoundEvent> SOUND_EVENT = new MappedRegistry<>(SoundEvent::createVariableRangeEvent);
	public static final Registry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>(null);
	public static final Registry<Attribute> ATTRIBUTE = new MappedRegistry<>(null);
	public static final Registry<MenuType<?>> MENU = new MappedRegistry<>(null);
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = new MappedRegistry<>(null);
}
