// Stand-in for the Bukkit API: a configuration loaded from a YAML file or reader.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;

public class YamlConfiguration extends FileConfiguration {

	/** The file's configuration; empty when the file cannot be read. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try {
			// Bad YAML throws here, where Bukkit logs it.
			config.load(file);
		} catch (IOException e) {
			// an unreadable file gives an empty configuration
		}
		return config;
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		config.load(reader);
		return config;
	}
}
