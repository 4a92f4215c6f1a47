// Stand-in for the Bukkit API: chat colours as their § codes.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), GREEN('a'), RED('c'), WHITE('f'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
