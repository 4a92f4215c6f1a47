/*
 * Starts the ritual for one player. The constructor records the player's position as the centre,
 * stops their walking and schedules EntityCheck every tick. Each run then builds a red-dust
 * pentagram inside a radius-4 circle, one stroke at a time. The seventh run hands this object to
 * EvolveTask, which spins the star, and cancels this task.
 */
package Tasks;

import BeldeNor.Plugin;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class EvolveTaskStart extends BukkitRunnable{
	Player player;
	Integer r = 0;
	Integer time = 0;
	/**
	 * This ritual's centre, which the EntityCheck and EvolveTask it starts copy, so a newer start
	 * for another player does not move it.
	 */
	public Double xStart = 0.0;
	public Double zStart = 0.0;
	public Double yStart = 0.0;

	public EvolveTaskStart(Player p) {
		player = p;
		xStart = player.getLocation().getX();
		zStart = player.getLocation().getZ();
		yStart = player.getLocation().getY();
		// A walk speed of 0 holds the player in place until EvolveTask sets it back to 0.2.
		player.setWalkSpeed(0f);
		// Starts with no delay, so entities are pushed away while the star is still being drawn.
		// The centre fields above must be set before this line, because EntityCheck reads them in
		// its constructor.
		new EntityCheck(this).runTaskTimer(Plugin.getPlugin(),0,1);
	}

	public void run(){
		// instanceof is false only for a null player, so a run without a player does nothing.
		if(! (player instanceof Player)) return;
		Integer size = 4;
		time++;
		// Runs 1 to 6 redraw everything reached so far: run n shows the circle, the pillars of the
		// first n - 1 vertices and the first n - 1 edges.
		if(time <= 6) { //Shapes
			Location A = new Location(player.getWorld(), 0, 0, 0);
			Location B = new Location(player.getWorld(), 0, 0, 0);
			Location C = new Location(player.getWorld(), 0, 0, 0);
			Location D = new Location(player.getWorld(), 0, 0, 0);
			Location E = new Location(player.getWorld(), 0, 0, 0);
			// Five points on the radius-4 circle, 72 degrees apart: A at 90 degrees, B and E at 18
			// on either side, C and D at 54 below the centre line.
			A = new Location(player.getWorld(), xStart - (Math.cos(Math.PI/2)*size), yStart, zStart + (Math.sin(Math.PI/2)*size));
			B = new Location(player.getWorld(), xStart + (Math.cos(Math.PI/10)*size), yStart, zStart + (Math.sin(Math.PI/10)*size ));
			E = new Location(player.getWorld(), xStart - (Math.cos(Math.PI/10)*size), yStart, zStart + (Math.sin(Math.PI/10)*size));
			C = new Location(player.getWorld(), xStart + (Math.cos(3*Math.PI/10)*size), yStart, zStart - (Math.sin(3*Math.PI/10)*size ));
			D = new Location(player.getWorld(), xStart - (Math.cos(3*Math.PI/10)*size), yStart, zStart - (Math.sin(3*Math.PI/10)*size ));

			if(time >= 2) {
				// Each vertex gets a one-block pillar of dust that rises from the centre's height
				// in steps of 0.1.
				for(double y = 0; y <= 1; y+=0.1) {//A
					double x = A.getX();
					double z = A.getZ();
					Location loc = new Location(player.getWorld(), x , yStart + y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			if(time >= 3) {
				for(double y = 0; y <= 1; y+=0.1) {//B
					double x = B.getX();
					double z = B.getZ();
					Location loc = new Location(player.getWorld(), x , yStart + y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			if(time >= 4) {
				for(double y = 0; y <= 1; y+=0.1) {//C
					double x = C.getX();
					double z = C.getZ();
					Location loc = new Location(player.getWorld(), x , yStart + y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			if(time >= 5) {
				for(double y = 0; y <= 1; y+=0.1) {//D
					double x = D.getX();
					double z = D.getZ();
					Location loc = new Location(player.getWorld(), x , yStart + y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			if(time >= 6) {
				for(double y = 0; y <= 1; y+=0.1) {//E
					double x = E.getX();
					double z = E.getZ();
					Location loc = new Location(player.getWorld(), x , yStart + y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}

			//Draw
			if(time >= 1) {
				for(int d = 0; d <= 360; d ++ ) {//Circle
					Location loc = new Location(player.getWorld(), xStart + (Math.cos(d*Math.PI/180)*size), yStart, zStart + (Math.sin(d*Math.PI/180)*size ));
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}

			if(time >= 2) {
				// Edges step x from their lower-x vertex and place z on the line between the
				// endpoints, so each loop names that vertex first. For AC, A.x is 0 and C.x is 4
				// cos 54, about 2.35.
				for(double x= A.getX(); x <= C.getX(); x+=0.02) { //AC
					double a = (C.getZ() - A.getZ())/(C.getX() - A.getX());
					double b = -a*A.getX() + A.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			if(time >= 3) {
				for(double x= D.getX(); x <= A.getX(); x+=0.05) {//DA
					double a = (A.getZ() - D.getZ())/(A.getX() - D.getX());
					double b = -a*D.getX() + D.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			if(time >= 4) {
				for(double x= D.getX(); x <= B.getX(); x+=0.05) {//DB
					double a = (B.getZ() - D.getZ())/(B.getX() - D.getX());
					double b = -a*D.getX() + D.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			if(time >= 5) {
				for(double x= E.getX(); x <= B.getX(); x+=0.05) {//BE
					double a = (B.getZ() - E.getZ())/(B.getX() - E.getX());
					double b = -a*E.getX() + E.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			if(time >= 6) {
				// EC runs from E at x = -4 cos 18, about -3.80, to C at about 2.35.
				for(double x= E.getX(); x <= C.getX(); x+=0.02) {//EC
					double a = (C.getZ() - E.getZ())/(C.getX() - E.getX());
					double b = -a*E.getX() + E.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}


		}
		if(time > 6) {  //Pentagram spins
			// Passing this object gives EvolveTask the same player and centre; it starts at once
			// and repeats every 6 ticks.
			new EvolveTask(this).runTaskTimer(Plugin.getPlugin(),0,6);
			// Cancelling here makes the seventh run the last, so only one EvolveTask is started.
			this.cancel();
		}
	}
}
