package BeldeNor;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import Menu.CustomInventory;
import Menu.EventsClass;

/** Enables the plug-in on a fresh stand-in server, with an operator Steve joined, before each test. */
abstract class ServerTest {
	@TempDir
	File folder;
	Server server;
	Player steve;

	@BeforeEach
	void start() throws Exception {
		// These maps are static, so they outlive each server and are emptied before enabling.
		Plugin.names.clear();
		Plugin.costs.clear();
		server = new Server(folder);
		server.enablePlugin();
		// Cleared after enabling, so each test starts with no skills, balances or kill counts,
		// whatever onEnable loaded.
		EventsClass.PlayerEvolutions.clear();
		CustomInventory.playerbalance.clear();
		PointAcquisition.counter.clear();
		steve = server.join("Steve", true);
	}

	/** Disables the plug-in, writes text to its data file when one is named, and enables it on a new server. */
	void restart(String file, String text) throws Exception {
		server.disablePlugin();
		if (file != null) {
			// Data files sit in the BeldeNor folder under the plugins folder.
			Files.writeString(new File(folder, "BeldeNor/" + file).toPath(), text);
		}
		// Cleared before enabling, so what these maps hold next came from the data files; kill
		// counts are kept.
		EventsClass.PlayerEvolutions.clear();
		CustomInventory.playerbalance.clear();
		server = new Server(folder);
		server.enablePlugin();
		steve = server.join("Steve", true);
	}

	void call(Event event) {
		server.getPluginManager().callEvent(event);
	}

	void command(Player player, String line) {
		server.dispatchCommand(player, line);
	}

	InventoryClickEvent click(int slot) {
		InventoryClickEvent event = new InventoryClickEvent(steve, slot);
		call(event);
		return event;
	}

	/** The item in that slot of Steve's open menu. */
	ItemStack item(int slot) {
		return steve.getOpenInventory().getTopInventory().getItem(slot);
	}

	/** A new mob of that type one block beside Steve. */
	LivingEntity mob(EntityType type) {
		// subtract(-1, 0, 0) raises x by one, so from x 0.5 the mob stands at 1.5.
		return (LivingEntity) server.getWorld().spawnEntity(steve.getLocation().subtract(-1, 0, 0), type);
	}

	void kill(Player killer, LivingEntity victim) {
		victim.setKiller(killer);
		call(new EntityDeathEvent(victim));
	}

	/** How many of the points lie within radius of the centre. */
	static long within(List<Location> points, Location centre, double radius) {
		// Nested hypot gives the 3D distance; a point exactly on the radius counts.
		return points.stream().filter(p -> Math.hypot(Math.hypot(p.getX() - centre.getX(), p.getY() - centre.getY()),
				p.getZ() - centre.getZ()) <= radius).count();
	}

	int balance(Player player) {
		// A player with no entry makes the unboxing throw NullPointerException.
		return CustomInventory.playerbalance.get(player.getName() + "balance");
	}
}
