// Stand-in for the game's start: loads the mods, starts a single-player world and reads console
// commands from standard input, one a line, run as the player as chat runs them. What the game
// would show is printed instead (see the stand-in's other classes).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public class Main {
	private final MinecraftServer server;
	private final ServerLevel level;
	private final ServerPlayer player;

	public Main(MinecraftServer server) {
		this.server = server;
		this.level = server.overworld();
		this.player = level.players().get(0);
	}

	public static void main(String[] args) throws Exception {
		ModLoader.load();
		Main console = new Main(new MinecraftServer());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
			console.run(line);
	}

	// Runs one console line; bad input is told in one line and the session goes on.
	public void run(String line) {
		String command = line.strip();
		if (command.isEmpty() || command.startsWith("#"))
			return;
		if (command.startsWith("/"))
			command = command.substring(1);
		try {
			execute(command, command.split("\\s+"));
		} catch (IllegalArgumentException e) {
			System.out.println("Error: " + e.getMessage());
		} catch (CommandSyntaxException e) {
			System.out.println(e.getMessage());
		}
	}

	private void execute(String command, String[] a) throws CommandSyntaxException {
		switch (a[0]) {
			case "setblock" -> level.setBlock(pos(a, 1), block(arg(a, 4)), Block.UPDATE_CLIENTS);
			case "fill" -> fill(pos(a, 1), pos(a, 4), block(arg(a, 7)));
			case "tp" -> {
				player(arg(a, 1));
				player.setPos(number(a, 2), number(a, 3), number(a, 4));
			}
			case "give" -> {
				player(arg(a, 1));
				// The item goes into the selected hotbar slot, replacing what was there. The
				// game's /give adds it to the inventory and drops anything that does not fit.
				player.getInventory().setItem(player.getInventory().selected, new ItemStack(known(BuiltInRegistries.ITEM, "item", arg(a, 2))));
			}
			case "enchant" -> {
				player(arg(a, 1));
				ResourceLocation id = ResourceLocation.parse(arg(a, 2));
				int enchantLevel = a.length > 3 ? (int) number(a, 3) : 1;
				try {
					// The item and the enchantment's maximum level are not checked here, whereas
					// the game's /enchant refuses an unsuitable item or too high a level.
					player.getMainHandItem().enchant(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, id)), enchantLevel);
				} catch (IllegalStateException e) {
					throw new IllegalArgumentException("Unknown enchantment: " + id);
				}
			}
			case "attribute" -> attribute(a);
			case "gamerule" -> gamerule(a);
			case "summon" -> {
				Entity entity = known(BuiltInRegistries.ENTITY_TYPE, "entity", arg(a, 1)).create(level);
				if (entity == null)
					throw new IllegalArgumentException("Cannot summon " + a[1]);
				entity.setPos(number(a, 2), number(a, 3), number(a, 4));
				level.addFreshEntity(entity);
			}
			case "damage" -> {
				float amount = (float) number(a, 2);
				for (LivingEntity target : targets(arg(a, 1))) {
					// Health is lowered directly here and only the Post event is posted. There is
					// no damage source, armour or hurt call, unlike the game's /damage, which
					// hurts the entity through a damage source.
					target.setHealth(target.getHealth() - amount);
					NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(target));
				}
			}
			case "tick" -> {
				if (!arg(a, 1).equals("step"))
					throw new IllegalArgumentException("Expected: tick step [<n>]");
				for (int i = a.length > 2 ? (int) number(a, 2) : 1; i > 0; i--)
					server.tickServer(() -> true);
			}
			case "break" -> player.gameMode.destroyBlock(pos(a, 1));
			default -> server.getCommands().getDispatcher().execute(command, player.createCommandSourceStack());
		}
	}

	private void fill(BlockPos from, BlockPos to, BlockState state) {
		for (int x = Math.min(from.getX(), to.getX()); x <= Math.max(from.getX(), to.getX()); x++)
			for (int y = Math.min(from.getY(), to.getY()); y <= Math.max(from.getY(), to.getY()); y++)
				for (int z = Math.min(from.getZ(), to.getZ()); z <= Math.max(from.getZ(), to.getZ()); z++)
					level.setBlock(new BlockPos(x, y, z), state, Block.UPDATE_CLIENTS);
	}

	private void attribute(String[] a) {
		player(arg(a, 1));
		Attribute attribute = known(BuiltInRegistries.ATTRIBUTE, "attribute", arg(a, 2));
		AttributeInstance instance = player.getAttribute(Holder.direct(attribute));
		if (instance == null)
			throw new IllegalArgumentException("The player has no attribute " + a[2]);
		String action = String.join(" ", List.of(a).subList(3, a.length));
		// get and base get print the bare number, and base set prints nothing. The game's
		// /attribute answers each with a sentence in chat.
		if (action.equals("get"))
			System.out.println(instance.getValue());
		else if (action.equals("base get"))
			System.out.println(instance.getBaseValue());
		else if (action.startsWith("base set "))
			instance.setBaseValue(number(a, 5));
		else
			throw new IllegalArgumentException("Expected: get, base get or base set <value>");
	}

	private void gamerule(String[] a) {
		String name = arg(a, 1);
		List<GameRules.Value<?>> found = new ArrayList<>();
		GameRules.visitGameRuleTypes(new GameRules.GameRuleTypeVisitor() {
			@Override
			public <T extends GameRules.Value<T>> void visit(GameRules.Key<T> key, GameRules.Type<T> type) {
				if (key.getId().equals(name))
					found.add(server.getGameRules().getRule(key));
			}
		});
		if (found.isEmpty())
			throw new IllegalArgumentException("Unknown game rule: " + name);
		// A query prints the bare value, and only boolean rules set to true or false are accepted.
		// The game's /gamerule replies with a sentence and also sets integer rules.
		if (a.length == 2)
			System.out.println(found.get(0).serialize());
		else if (found.get(0) instanceof GameRules.BooleanValue rule && (a[2].equals("true") || a[2].equals("false")))
			rule.set(Boolean.parseBoolean(a[2]), server);
		else
			throw new IllegalArgumentException("Invalid value for " + name + ": " + a[2]);
	}

	private List<LivingEntity> targets(String selector) {
		if (selector.equals("@p"))
			return List.of(player);
		if (!selector.startsWith("@e[type=") || !selector.endsWith("]"))
			throw new IllegalArgumentException("Expected @p or @e[type=<entity>]: " + selector);
		EntityType<?> type = known(BuiltInRegistries.ENTITY_TYPE, "entity", selector.substring(8, selector.length() - 1));
		List<LivingEntity> targets = new ArrayList<>();
		for (Entity entity : level.getAllEntities())
			if (entity.getType() == type && entity instanceof LivingEntity living)
				targets.add(living);
		return targets;
	}

	private void player(String selector) {
		if (!selector.equals("@p"))
			throw new IllegalArgumentException("Expected @p: " + selector);
	}

	private BlockState block(String id) {
		return known(BuiltInRegistries.BLOCK, "block", id).defaultBlockState();
	}

	private static <T> T known(Registry<T> registry, String kind, String id) {
		ResourceLocation location = ResourceLocation.parse(id);
		if (!registry.containsKey(location))
			throw new IllegalArgumentException("Unknown " + kind + ": " + id);
		return registry.get(location);
	}

	private static BlockPos pos(String[] a, int from) {
		return BlockPos.containing(number(a, from), number(a, from + 1), number(a, from + 2));
	}

	private static double number(String[] a, int index) {
		try {
			return Double.parseDouble(arg(a, index));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("Expected a number: " + a[index]);
		}
	}

	private static String arg(String[] a, int index) {
		if (index >= a.length)
			throw new IllegalArgumentException("Missing argument " + index + " of " + a[0]);
		return a[index];
	}
}
