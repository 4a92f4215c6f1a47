// Stand-in for the Bukkit API: the block and item types the plug-in and the start use.
package org.bukkit;

public enum Material {
	AIR, FIRE, LAVA, BEDROCK, ARROW, BLAZE_POWDER, BARRIER, BLACK_STAINED_GLASS_PANE, CHEST, LIME_CARPET, RED_CARPET,
	IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS
}
