// Stand-in for the Bukkit API: the particles the plug-in spawns.
package org.bukkit;

public enum Particle {
	CRIT, LAVA, REDSTONE;

	public static class DustOptions {
		private final Color color;
		private final float size;

		public DustOptions(Color color, float size) {
			this.color = color;
			this.size = size;
		}
	}
}
