// Stand-in for the Bukkit API: an arrow entity and who shot it.
package org.bukkit.entity;

import org.bukkit.Location;

public class Arrow extends Entity {
	private LivingEntity shooter;

	public Arrow(Location location) {
		super(EntityType.ARROW, location);
	}

	public LivingEntity getShooter() {
		return shooter;
	}

	public void setShooter(LivingEntity shooter) {
		this.shooter = shooter;
	}
}
