// Stand-in for Minecraft's Bootstrap: fills the built-in registries before anything asks them.
package net.minecraft.server;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	// Loading these classes registers their entries.
	public static void bootStrap() throws ClassNotFoundException {
		for (Class<?> type : List.of(Blocks.class, Items.class, EntityType.class, Attributes.class, ParticleTypes.class))
			Class.forName(type.getName(), true, type.getClassLoader());
	}
}
