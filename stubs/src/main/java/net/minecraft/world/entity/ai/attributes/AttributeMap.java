// Stand-in for Minecraft's AttributeMap, with only the members this mod and the stand-in call.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

	public AttributeMap(Map<Holder<Attribute>, Double> supplier) {
		supplier.forEach((attribute, base) -> attributes.put(attribute.value(), new AttributeInstance(attribute.value(), base)));
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attributes.containsKey(attribute.value());
	}

	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return attributes.get(attribute.value());
	}
}
