/*
 * Each run pushes non-player entities away from a point one block above the ritual centre, and the
 * task stops itself after a fixed number of runs.
 */
package Tasks;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class EntityCheck extends BukkitRunnable {
	Player player;
	public EntityCheck(EvolveTaskStart start) {
		player = start.player;
		// Copies the player and centre of the ritual that started it.
		xStart = start.xStart;
		zStart = start.zStart;
		yStart = start.yStart;
	}
	Integer time = 0;
	Double xStart = 0.0;
	Double zStart = 0.0;
	Double yStart = 0.0;



	public void run() {
		time++;
		// Candidates come from a 4-block box around the player's current position, not around the
		// centre, so the distance check below filters them again.
		for(Entity ee : player.getWorld().getNearbyEntities(player.getLocation(),4.0D,4.0D,4.0D)) {
			Double x = ee.getLocation().getX();
			Double y = ee.getLocation().getY();
			Double z = ee.getLocation().getZ();

			Double distance = Math.sqrt((xStart - x)*(xStart - x) + (yStart+1 - y)*(yStart + 1 - y) + (zStart - z)*(zStart - z));
			if(distance <= 4) {
				Double dx = (x - xStart);
				Double dy = (y - yStart);
				Double dz = (z - zStart);
				Location loc = ee.getLocation();
				if(!(ee instanceof Player)) {
					// push non-player entities away from the ritual centre
					Vector launch = loc.getDirection().setX(dx).setY(dy+1).setZ(dz);
					// Every component of the direction vector is overwritten, so the velocity is
					// (dx, dy+1, dz); an entity 2 blocks east of the centre at its height gets (2,
					// 1, 0).
					ee.setVelocity(launch);
				}
			}
		}
		// 3*38 is 114 runs; EvolveTaskStart schedules this task every tick.
		if(time >= 3*38) {
			this.cancel();
		}
	}
}
