package BeldeNor;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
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
		Plugin.names.clear();
		Plugin.costs.clear();
		server = new Server(folder);
		server.enablePlugin();
		EventsClass.PlayerEvolutions.clear();
		CustomInventory.playerbalance.clear();
		PointAcquisition.counter.clear();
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

	int balance(Player player) {
		return CustomInventory.playerbalance.get(player.getName() + "balance");
	}
}
