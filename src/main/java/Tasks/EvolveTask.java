/*
 * Spins the finished pentagram inside its circle by redrawing both as red dust on each run, with
 * the star turned 6 degrees further each time, then gives the player their movement back.
 * EvolveTaskStart creates it with a 6-tick period once its static star is complete, and it copies
 * that task's player and centre. time and r advance together, so r is always 6 times time. After
 * the twelfth drawing run, at r = 72 (one fifth of a turn, which brings the star back to its
 * starting look), the next run restores walking and cancels.
 */
package Tasks;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class EvolveTask extends BukkitRunnable{
	 Player player;
	 public EvolveTask(EvolveTaskStart start) {
		 player = start.player;
		 xStart = start.xStart;
		 zStart = start.zStart;
		 yStart = start.yStart;
	 }
	 /**
	  * Rotation in degrees subtracted from every vertex angle.
	  */
	 Integer r = 0;
	 Integer time = 0;
	 Double xStart = 0.0;
	 Double zStart = 0.0;
	 Double yStart = 0.0;


	public void run(){
		// instanceof is false only for a null player, so this skips the run when no player is
		// held.
		if(! (player instanceof Player)) return;
		Integer size = 4;
		time++;
		r+= 6;
		if(time == 1) {
			player.playSound(player.getLocation(), Sound.AMBIENT_SOUL_SAND_VALLEY_MOOD, 1 , 1);
		}
		if(time <= 12) {
			for(int d = 0; d <= 360; d ++ ) {
				// 361 points at whole degrees, with 0 and 360 both included, on a radius-4 circle
				// at the centre's height.
				Location loc = new Location(player.getWorld(), xStart + (Math.cos(d*Math.PI/180)*size), yStart, zStart + (Math.sin(d*Math.PI/180)*size ));
				Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
				loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );

			}
			Location A = new Location(player.getWorld(), 0, 0, 0);
			Location B = new Location(player.getWorld(), 0, 0, 0);
			Location C = new Location(player.getWorld(), 0, 0, 0);
			Location D = new Location(player.getWorld(), 0, 0, 0);
			Location E = new Location(player.getWorld(), 0, 0, 0);
			// Each vertex sits at its starting angle minus r: A at 90 - r, B at 18 - r, C at -54 -
			// r, D at 234 - r, E at 162 - r. The paired branches for B, C and D give the same
			// point either way; they keep the angle passed to cos and sin non-negative.
			A = new Location(player.getWorld(), xStart - (Math.cos(Math.PI*(90+r)/180)*size), yStart, zStart + (Math.sin(Math.PI*(90+r)/180)*size));
			if(r <= 18) {
				B = new Location(player.getWorld(), xStart + (Math.cos(Math.PI*(18-r)/180)*size), yStart, zStart + (Math.sin(Math.PI*(18-r)/180)*size ));
			} else if (r > 18) {
				B = new Location(player.getWorld(), xStart + (Math.cos(Math.PI*(r-18)/180)*size), yStart, zStart - (Math.sin(Math.PI*(r-18)/180)*size ));
			}
			E = new Location(player.getWorld(), xStart - (Math.cos(Math.PI*(18+r)/180)*size), yStart, zStart + (Math.sin(Math.PI*(18+r)/180)*size ));
			if(r <= 18+18) {
				C = new Location(player.getWorld(), xStart + (Math.cos(Math.PI*(54+r)/180)*size), yStart, zStart - (Math.sin(Math.PI*(54+r)/180)*size));
			} else if (r > 18+18) {
				C = new Location(player.getWorld(), xStart - (Math.cos(Math.PI*(126-r)/180)*size), yStart, zStart - (Math.sin(Math.PI*(126-r)/180)*size ));
			}
			if(r<= 54) {
				D = new Location(player.getWorld(), xStart - (Math.cos(Math.PI*(54-r)/180)*size), yStart, zStart - (Math.sin(Math.PI*(54-r)/180)*size ));
			} else if (r > 54) {
				D = new Location(player.getWorld(), xStart - (Math.cos(Math.PI*(r - 54)/180)*size), yStart, zStart + (Math.sin(Math.PI*(r - 54)/180)*size));
			}
			//AC
			if(r < 18) {
				// Edges step x from the endpoint with the smaller x and place z on the line
				// through both, so the loop draws nothing if it starts at the larger x. A.x is 4
				// sin r and C.x is 4 cos(54 + r), so A has the smaller x below 18 degrees. At r =
				// 18 both equal 4 sin 18, the edge is vertical and the slope is undefined, so that
				// case steps along z instead.
				for(double x= A.getX(); x <= C.getX(); x+=0.02) {
					double a = (C.getZ() - A.getZ())/(C.getX() - A.getX());
					double b = -a*A.getX() + A.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			} else if (r == 18) {
				for(double z= C.getZ(); z <= A.getZ(); z+=0.1) {
					double x= A.getX();
					double y = yStart;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			} else if(r > 18) {
				// Past 18 degrees C has the smaller x, so the endpoints swap.
				for(double x= C.getX(); x <= A.getX(); x+=0.02) {
					double a = (A.getZ() - C.getZ())/(A.getX() - C.getX());
					double b = -a*C.getX() + C.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
			//DA
			for(double x= D.getX(); x <= A.getX(); x+=0.05) {
				double a = (A.getZ() - D.getZ())/(A.getX() - D.getX());
				double b = -a*D.getX() + D.getZ();
				double y = yStart;
				double z = a*x + b;
				Location loc = new Location(player.getWorld(), x , y, z);
				Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
				loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
			}
			//DB
			for(double x= D.getX(); x <= B.getX(); x+=0.05) {
				double a = (B.getZ() - D.getZ())/(B.getX() - D.getX());
				double b = -a*D.getX() + D.getZ();
				double y = yStart;
				double z = a*x + b;
				Location loc = new Location(player.getWorld(), x , y, z);
				Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
				loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
			}
			//BE
			for(double x= E.getX(); x <= B.getX(); x+=0.05) {
				double a = (B.getZ() - E.getZ())/(B.getX() - E.getX());
				double b = -a*E.getX() + E.getZ();
				double y = yStart;
				double z = a*x + b;
				Location loc = new Location(player.getWorld(), x , y, z);
				Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
				loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
			}
			//EC
			if(r < 54) {
				// E.x is 4 cos(162 - r) and C.x is 4 cos(54 + r); both equal 4 cos 108 at r = 54,
				// on the ninth run, which makes EC vertical.
				for(double x= E.getX(); x <= C.getX(); x+=0.02) {
					double a = (C.getZ() - E.getZ())/(C.getX() - E.getX());
					double b = -a*E.getX() + E.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			} else if(r == 54) {
				for(double z= C.getZ(); z <= E.getZ(); z+=0.1) {
					double x= E.getX();
					double y = yStart;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			} else if(r > 54) {
				for(double x= C.getX(); x <= E.getX(); x+=0.02) {
					double a = (E.getZ() - C.getZ())/(E.getX() - C.getX());
					double b = -a*C.getX() + C.getZ();
					double y = yStart;
					double z = a*x + b;
					Location loc = new Location(player.getWorld(), x , y, z);
					Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
					loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0,0,0,0,  dustOptions );
				}
			}
		}
		if(time > 12) {
			// Undoes the zero walk speed that EvolveTaskStart set when the ritual began.
			player.setWalkSpeed(0.2f);
			this.cancel();
		}
	}
}
