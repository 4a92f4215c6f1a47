// Stand-in for the Bukkit API: the entity types the plug-in, the start and the tests use.
package org.bukkit.entity;

public enum EntityType {
	PLAYER, ARROW, ZOMBIE, COW, PIG, SHEEP, HORSE, LLAMA, CHICKEN, ENDER_DRAGON, WITHER
}
