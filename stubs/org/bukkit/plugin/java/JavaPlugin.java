// Stand-in for the Bukkit API: a plug-in with its plugin.yml, data folder, config and declared commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
	private static final Map<Class<?>, JavaPlugin> instances = new HashMap<>();
	private final Server server = Bukkit.getServer();
	private final FileConfiguration description = description();
	private final File dataFolder = new File(server.getPluginsFolder(), description.getString("name"));
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	protected JavaPlugin() {
		instances.put(getClass(), this);
		for (String name : description.getConfigurationSection("commands").getKeys(false)) {
			commands.put(name, new PluginCommand(name));
		}
	}

	/** The bundled plugin.yml. */
	public static FileConfiguration description() {
		return YamlConfiguration.loadConfiguration(resource("plugin.yml"));
	}

	private static Reader resource(String name) {
		return new InputStreamReader(JavaPlugin.class.getClassLoader().getResourceAsStream(name), StandardCharsets.UTF_8);
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(instances.get(type));
	}

	public Server getServer() {
		return server;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	/** config.yml of the data folder, else the bundled one; read once. */
	public FileConfiguration getConfig() {
		if (config == null) {
			File file = new File(dataFolder, "config.yml");
			// A data-folder file replaces the bundled one entirely; Bukkit keeps the bundled
			// values as defaults.
			config = file.exists() ? YamlConfiguration.loadConfiguration(file)
					: YamlConfiguration.loadConfiguration(resource("config.yml"));
		}
		return config;
	}

	public void saveDefaultConfig() {
		saveResource("config.yml", false);
	}

	/** Copies a bundled resource into the data folder, over an existing file only when replace is set. */
	public void saveResource(String name, boolean replace) {
		File file = new File(dataFolder, name);
		if (file.exists() && !replace) {
			return;
		}
		file.getParentFile().mkdirs();
		try (InputStream in = JavaPlugin.class.getClassLoader().getResourceAsStream(name)) {
			// A missing resource throws NullPointerException, where Bukkit throws
			// IllegalArgumentException.
			Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The command plugin.yml declares under that name, or null. */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
