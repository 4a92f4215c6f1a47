/*
 * Holds an entity at its starting spot for a few runs while drawing a small red circle and
 * five-pointed star at its feet, then tries to sink it two blocks and removes it with a burst of
 * lava particles unless it is a player. Each run increments a counter that drives the sequence.
 * The star gains one line per run over the first five runs, the entity is put back in place on
 * runs 1 to 4 and moved down on runs 6 and 7, and the task cancels itself on run 8.
 */
package Tasks;

import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Skill8Task extends BukkitRunnable{

	Entity	entity;	
	Integer r = 0;
	/**
	 * Run counter; the first run sees 1.
	 */
	Integer time = 0;
	public Double xStart = 0.0;
	public Double zStart = 0.0;
	public Double yStart = 0.0;
	/**
	 * Starting location taken once; the entity is returned to it, and the sink target is measured
	 * from it.
	 */
	Location location = null;
	
	
	
	public Skill8Task(Entity entity){
		this.entity =	entity;
		this.xStart = entity.getLocation().getX();
		this.zStart = entity.getLocation().getZ();
		this.yStart = entity.getLocation().getY();
		this.location = entity.getLocation();
		
	}
	
	public void run(){

		Integer size = 2;
		
		
		time++;
	
		
	
		if(time <= 7){
			// keep the entity at its starting location
			if(time < 5){
				// On runs 1 to 4 the entity is teleported back to the stored location, which
				// undoes any movement since the task began.
				Location pos = new Location(location.getWorld(), location.getX(), location.getY() , location.getZ());
	
				if (location != pos) {
					entity.teleport(location);
				}
	
			}
			
			
			// teleport down
			if(time >= 6){
					// The target is measured from the stored location, not the current one, so
					// runs 6 and 7 send the entity to the same spot rather than four blocks down.
					Location pos = new Location(location.getWorld(), location.getX(), location.getY() - 2 , location.getZ());
	
	
				// The move is skipped when the block just below the entity's current position is
				// bedrock.
				if (entity.getWorld().getBlockAt(entity.getLocation().subtract(0, 1, 0)).getType() != Material.BEDROCK) {
					entity.teleport(pos);
				}
				
				if(time >= 7){
					// On run 7 only, 30 lava particles spread up to one block around the stored
					// location; players stay, while other entities are removed.
					location.getWorld().spawnParticle(Particle.LAVA, location, 30, 1, 1, 1, 1);
					if (!(entity instanceof Player)) {
						entity.remove();
					}
				}
			}
			
			
						// Velocity is zeroed on every run up to 7, after any teleport, so the
						// entity does not drift off the figure.
						Vector v =  location.getDirection().setX(0).setY(0).setZ(0);
						entity.setVelocity(v);


		
			
			Location A = new Location(entity.getWorld(), 0, 0, 0);
			Location B = new Location(entity.getWorld(), 0, 0, 0);
			Location C = new Location(entity.getWorld(), 0, 0, 0);
			Location D = new Location(entity.getWorld(), 0, 0, 0);
			Location E = new Location(entity.getWorld(), 0, 0, 0);
	
			// Same pentagram points on radius 2: A about (x, z+2), B about (x+1.90, z+0.62), E
			// about (x-1.90, z+0.62), C about (x+1.18, z-1.62), D about (x-1.18, z-1.62), all at
			// the starting height.
			A = new Location(entity.getWorld(),xStart - (Math.cos((1 * Math.PI) /2) * size),yStart,  zStart + (Math.sin((1 * Math.PI) / 2) * size));
			B = new Location(entity.getWorld(),xStart + (Math.cos(0.1 * Math.PI) * size),yStart, zStart + (Math.sin(0.1 * Math.PI ) * size));
			E = new Location(entity.getWorld(),xStart - (Math.cos(0.1 * Math.PI) * size),yStart, zStart + (Math.sin(0.1 * Math.PI ) * size));
			C = new Location(entity.getWorld(),xStart + (Math.cos(0.3 * Math.PI) * size),yStart, zStart - (Math.sin(0.3 * Math.PI) * size));
			D = new Location(entity.getWorld(),xStart - (Math.cos(0.3 * Math.PI) * size),yStart, zStart - (Math.sin(0.3 * Math.PI) * size));
			
			
			 
			
			if(time >= 0){
        	    // Steps of 2 degrees give 181 dust particles around the circle.
        	    for(int d = 0;d<=360;d+=2){
        	        Location loc = new Location(entity.getWorld(),xStart + (Math.cos((d*Math.PI)/180.0D)*size),yStart,zStart + (Math.sin((d*Math.PI)/180.0D)*size));
        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
        	    }
        	}
			
			if(time >= 1){
				
	        	    // Lines step 0.05 in x, so A to C, about 1.18 blocks wide, gets about 24
	        	    // particles.
	        	    for(double i = A.getX();i <= C.getX(); i+=0.05){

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
				
	        	    for(double i = D.getX();i <= A.getX(); i+=0.05){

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
				
	        	    for(double i = D.getX();i <= B.getX(); i+=0.05){

	        	        double a  = ((B.getZ() - D.getZ()) / (B.getX() - D.getX()));
	        	        double b = -(a * D.getX()) + D.getZ();
	        	        
	        	        double y = yStart;
	        	        double z =  a * (i) +  b;

	        	        Location loc = new Location(entity.getWorld(),i,y,z);
	        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
	        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
	        	    }
			}
			if(time >= 4){

	        	    // E and B share z, so this line is flat with a slope of 0.
	        	    for(double i = E.getX();i <= B.getX(); i+=0.05){

	        	        double a  = ((B.getZ() - E.getZ()) / (B.getX() - E.getX()));
	        	        double b = -(a * E.getX()) + E.getZ();
	        	        
	        	        double y = yStart;
	        	        double z =  a * (i) +  b;

	        	        Location loc = new Location(entity.getWorld(),i,y,z);
	        	        Particle.DustOptions dustOptions = new Particle.DustOptions(Color.fromRGB(255, 0, 0), 1);
	        	        loc.getWorld().spawnParticle(Particle.REDSTONE, loc, 1, 0d, 0d, 0d, 0d, dustOptions);
	        	    }
			}
			if(time >= 5){
				
	        	    // From run 5 on, all five lines are drawn each run until the task ends.
	        	    for(double i = E.getX();i <= C.getX(); i+=0.05){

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
		
		 // Cancels on run 8, after the sink and removal on run 7.
		 if(time > 7){
			 
				this.cancel();
		 }
	}
	
}
