// Stand-in for the Minecraft server, which is not rebuilt: one world, its players, the plug-in that
// plugin.yml names, its commands, events and scheduled tasks.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
	private final File pluginsFolder;
	private final World world = new World();
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final List<BukkitRunnable> tasks = new ArrayList<>();
	private JavaPlugin plugin;
	private long currentTick;

	/** A server whose plug-ins keep their data folders under pluginsFolder. */
	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		// Each new server replaces the last; Bukkit's setServer refuses a second one.
		Bukkit.server = this;
	}

	public File getPluginsFolder() {
		return pluginsFolder;
	}

	public World getWorld() {
		return world;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Collection<Player> getOnlinePlayers() {
		return players;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		// Holder ignored, size unchecked; Bukkit wants a multiple of 9.
		return new Inventory(size, title);
	}

	/** Builds the plug-in that plugin.yml names and enables it. */
	public JavaPlugin enablePlugin() throws ReflectiveOperationException {
		plugin = (JavaPlugin) Class.forName(JavaPlugin.description().getString("main")).getDeclaredConstructor()
				.newInstance();
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugin() {
		plugin.onDisable();
	}

	/** A player joins at the world's spawn. */
	public Player join(String name, boolean op) {
		Player player = new Player(name, new Location(world, 0.5, 64, 0.5));
		player.setOp(op);
		players.add(player);
		world.getEntities().add(player);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	/** Runs a command line such as "de menu" (no slash) for the sender. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public List<String> tabComplete(CommandSender sender, String label, String[] args) {
		return plugin.getCommand(label).tabComplete(sender, label, args);
	}

	public long getCurrentTick() {
		return currentTick;
	}

	public void schedule(BukkitRunnable task) {
		tasks.add(task);
	}

	/** Runs n ticks; a task scheduled during a tick first runs on a later one. */
	public void tick(int n) {
		for (int i = 0; i < n; i++) {
			currentTick++;
			for (BukkitRunnable task : new ArrayList<>(tasks)) {
				task.runIfDue(currentTick);
			}
			tasks.removeIf(BukkitRunnable::isCancelled);
		}
	}
}
