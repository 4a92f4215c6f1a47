/*
 * Draws a red particle circle with a five-pointed star inside it, fifteen blocks above where the
 * entity stood when the task was built, and each run fires one arrow from a random point in that
 * plane toward the entity's current position. The constructor fixes the centre and height, and
 * each run recomputes the five star points from them. A run counter reveals the star one line per
 * run over the first five runs. After that the full figure and the arrow fire repeat until the
 * counter passes 100 and the task cancels itself.
 */
package Tasks;

import java.util.Random;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Skill16Task extends BukkitRunnable{

	Entity	entity;	
	Integer r = 0;
	/**
	 * Counts calls to run; it is incremented before any check, so the first run sees 1.
	 */
	Integer time = 0;
	/**
	 * The centre is copied from the entity once, so later movement of the entity does not move the
	 * figure.
	 */
	public Double xStart = 0.0;
	public Double zStart = 0.0;
	public Double yStart = 0.0;
	/**
	 * Figure centre in the entity's starting world; arrows spawn in this world, and its direction
	 * vector is reused for each arrow's velocity.
	 */
	Location location = null;
	Random rand = new Random();
	/**
	 * Drawn anew each run from 1 to 360; it sets both the angle and the distance of the arrow's
	 * spawn point.
	 */
	Integer chance1 = 0;
	Location arrow1 = null;

	public Skill16Task(Entity entity){
		this.entity =	entity;
		this.xStart = entity.getLocation().getX();
		this.zStart = entity.getLocation().getZ();
		this.yStart = entity.getLocation().getY() + 15;
		this.location = new Location(entity.getWorld(), xStart, yStart, zStart);
		
	}
	
	public void run(){

		// Radius of the circle and of the star's points, in blocks.
		Integer size = 6;
		
		
		time++; 

		if(time <= 100){

			Location A = new Location(entity.getWorld(), 0, 0, 0);
			Location B = new Location(entity.getWorld(), 0, 0, 0);
			Location C = new Location(entity.getWorld(), 0, 0, 0);
			Location D = new Location(entity.getWorld(), 0, 0, 0);
			Location E = new Location(entity.getWorld(), 0, 0, 0);
	

			// Five points on the radius-6 circle at 90, 18, 162, -54 and -126 degrees: A about (x,
			// z+6), B about (x+5.71, z+1.85), E about (x-5.71, z+1.85), C about (x+3.53, z-4.85),
			// D about (x-3.53, z-4.85).
			A = new Location(entity.getWorld(),xStart - (Math.cos((1 * Math.PI) /2) * size),yStart,  zStart + (Math.sin((1 * Math.PI) / 2) * size));
			B = new Location(entity.getWorld(),xStart + (Math.cos(0.1 * Math.PI) * size),yStart, zStart + (Math.sin(0.1 * Math.PI ) * size));
			E = new Location(entity.getWorld(),xStart - (Math.cos(0.1 * Math.PI) * size),yStart, zStart + (Math.sin(0.1 * Math.PI ) * size));
			C = new Location(entity.getWorld(),xStart + (Math.cos(0.3 * Math.PI) * size),yStart, zStart - (Math.sin(0.3 * Math.PI) * size));
			D = new Location(entity.getWorld(),xStart - (Math.cos(0.3 * Math.PI) * size),yStart, zStart - (Math.sin(0.3 * Math.PI) * size));
			
			
			// arrows 
			chance1 = rand.nextInt(360) + 1;

			// One arrow per run, spawned at a point in the figure's plane whose direction comes
			// from the random value fed to cos and sin. Its distance from the centre is 6 for values
			// up to 239 (the divisor is kept at 1 or more), 3 up to 359 and 2 for 360.
			arrow1 = new Location(entity.getWorld(),xStart - ((Math.cos(chance1) * size) /Math.max(1, chance1 / 120)),yStart, zStart - ((Math.sin(chance1) * size) /Math.max(1, chance1 / 120)));
			
			// Offset from the spawn point to where the entity is now, so arrows follow it if it
			// moves; with the entity still at its start, dy is about -15.
			Double dx = entity.getLocation().getX() - arrow1.getX();
			Double dy = entity.getLocation().getY() - arrow1.getY();
			Double dz = entity.getLocation().getZ() - arrow1.getZ();
			
			// All three components of the fresh direction vector are overwritten, so the velocity
			// is just the offset toward the entity.
			Vector v =  location.getDirection().setX(dx).setY(dy).setZ(dz);
			
			// Speed 2 with spread 0, so the arrow flies along v without random scatter.
			location.getWorld().spawnArrow(arrow1, v, (float) 2.0, 0);
			
			
			if(time >= 0){
        	    // Steps of 3 degrees from 0 to 360 give 121 dust particles, the first and last on
        	    // the same spot.
        	    for(int d = 0;d<=360;d+=3){
        	        Location loc = new Location(entity.getWorld(),xStart + (Math.cos((d*Math.PI)/180.0D)*size),yStart,zStart + (Math.sin((d*Math.PI)/180.0D)*size));
        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
        	    }
        	}
			
			if(time >= 1){
				
	        	    // Each line is traced as z = a*x + b from the vertex with the smaller x to the
	        	    // one with the larger, so start x must be below end x; every pair below keeps
	        	    // that order.
	        	    for(double i = A.getX();i <= C.getX(); i+=0.2){

	        	        // For A to C, a is about (-4.85 - 6) / 3.53, roughly -3.07, so each 0.2
	        	        // step in x moves z about 0.61 and this steep line gets sparse dots.
	        	        double a  = ((C.getZ() - A.getZ()) / (C.getX() - A.getX()));
	        	        double b = -(a * A.getX()) + A.getZ();
	        	        
	        	        double y = yStart;
	        	        double z =  a * (i) +  b;

	        	        Location loc = new Location(entity.getWorld(),i,y,z);
	        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
	        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
	        	    }
			}
			if(time >= 2){
				
	        	    for(double i = D.getX();i <= A.getX(); i+=0.2){

	        	        double a  = ((A.getZ() - D.getZ()) / (A.getX() - D.getX()));
	        	        double b = -(a * D.getX()) + D.getZ();
	        	        
	        	        double y = yStart;
	        	        double z =  a * (i) +  b;

	        	        Location loc = new Location(entity.getWorld(),i,y,z);
	        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
	        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
	        	    }
			}
			if(time >= 3){
				
	        	    for(double i = D.getX();i <= B.getX(); i+=0.2){

	        	        double a  = ((B.getZ() - D.getZ()) / (B.getX() - D.getX()));
	        	        double b = -(a * D.getX()) + D.getZ();
	        	        
	        	        double y = yStart;
	        	        double z =  a * (i) +  b;

	        	        Location loc = new Location(entity.getWorld(),i,y,z);
	        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
	        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
	        	    }
			}
			// E and B share the same z, so a is 0 and this line runs straight along x.
			if(time >= 4){

	        	    for(double i = E.getX();i <= B.getX(); i+=0.2){

	        	        double a  = ((B.getZ() - E.getZ()) / (B.getX() - E.getX()));
	        	        double b = -(a * E.getX()) + E.getZ();
	        	        
	        	        double y = yStart;
	        	        double z =  a * (i) +  b;

	        	        Location loc = new Location(entity.getWorld(),i,y,z);
	        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
	        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
	        	    }
			}
			// This line closes the star; from run 5 on, all five lines are drawn each run.
			if(time >= 5){
				
	        	    for(double i = E.getX();i <= C.getX(); i+=0.2){

	        	        double a  = ((C.getZ() - E.getZ()) / (C.getX() - E.getX()));
	        	        double b = -(a * E.getX()) + E.getZ();
	        	        
	        	        double y = yStart;
	        	        double z =  a * (i) +  b;

	        	        Location loc = new Location(entity.getWorld(),i,y,z);
	        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
	        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
	        	    }
			}
      

	        
		}
		
		 // Run 101 draws nothing, fires no arrow and ends the repetition.
		 if(time > 100){
			 
				this.cancel();
		 }
	}
	
}
