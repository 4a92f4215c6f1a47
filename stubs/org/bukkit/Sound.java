// Stand-in for the Bukkit API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	AMBIENT_SOUL_SAND_VALLEY_MOOD, BLOCK_NOTE_BLOCK_IRON_XYLOPHONE, ENTITY_ITEM_BREAK
}
