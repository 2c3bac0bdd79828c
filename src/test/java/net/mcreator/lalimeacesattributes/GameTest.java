package net.mcreator.lalimeacesattributes;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.neoforged.fml.ModLoader;

/**
 * The mod as the stand-in loads it (once a run), with a new world and player for each test, played
 * through the stand-in's console.
 */
public abstract class GameTest {
	protected MinecraftServer server;
	protected ServerLevel level;
	protected ServerPlayer player;
	private Main console;

	@BeforeAll
	static void loadMods() throws Exception {
		// JUnit runs this once before the first test of each test class.
		ModLoader.load();
	}

	@BeforeEach
	void newWorld() {
		server = new MinecraftServer();
		level = server.overworld();
		// Tests act as the level's first player, the same player that console lines run as.
		player = level.players().get(0);
		console = new Main(server);
	}

	protected void run(String... lines) {
		for (String line : lines)
			console.run(line);
	}

	// What the console prints while the lines run.
	protected String output(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush, so every printed line reaches the buffer before it is read.
		System.setOut(new PrintStream(captured, true));
		try {
			run(lines);
		} finally {
			// Restored even when a line throws, so later output is not lost.
			System.setOut(out);
		}
		return captured.toString();
	}

	protected String block(int x, int y, int z) {
		// An empty position reads "minecraft:air".
		return BuiltInRegistries.BLOCK.getKey(level.getBlockState(new BlockPos(x, y, z)).getBlock()).toString();
	}

	// Each dropped stack as "<item id> at <x> <y> <z>", e.g. "minecraft:raw_iron at 0.5 60.5 5.5".
	protected List<String> drops() {
		List<String> drops = new ArrayList<>();
		for (Entity entity : level.getAllEntities())
			if (entity instanceof ItemEntity item)
				drops.add(BuiltInRegistries.ITEM.getKey(item.getItem().getItem()) + " at " + item.getX() + " " + item.getY() + " " + item.getZ());
		return drops;
	}
}
