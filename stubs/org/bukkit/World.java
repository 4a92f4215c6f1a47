// Stand-in for the Minecraft server's world: time, environment, blocks and entities; particles and sounds
// are only counted, and where dust was drawn noted, since the renderer is not rebuilt.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.util.Vector;

/**
 * Keeps time, environment, entities and block types in plain fields the tests can read back;
 * nothing here moves entities over time.
 */
public class World {
	public enum Environment { NORMAL, NETHER }

	private long time;
	private Environment environment = Environment.NORMAL;
	private final List<Entity> entities = new ArrayList<>();
	private final Map<String, Material> blocks = new HashMap<>();
	private long particles, sounds;
	private final List<Location> dust = new ArrayList<>();

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		// Stored as given, unlike Bukkit, where the time wraps into the 0 to 23999 day cycle.
		this.time = time;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}

	/** The entities in this world, players included; a removed entity leaves it. */
	public List<Entity> getEntities() {
		return entities;
	}

	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = type == EntityType.ARROW ? new Arrow(location) : new LivingEntity(type, location);
		entities.add(entity);
		return entity;
	}

	public Arrow spawnArrow(Location location, Vector direction, float speed, float spread) {
		Arrow arrow = (Arrow) spawnEntity(location, EntityType.ARROW);
		// The spread argument is ignored, so the arrow flies exactly along the direction, unlike
		// Bukkit, which adds random spread.
		arrow.setVelocity(new Vector(direction.getX(), direction.getY(), direction.getZ()).normalize().multiply(speed));
		return arrow;
	}

	public Collection<Entity> getNearbyEntities(Location centre, double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity entity : entities) {
			Location at = entity.getLocation();
			if (Math.abs(at.getX() - centre.getX()) <= x && Math.abs(at.getY() - centre.getY()) <= y
					&& Math.abs(at.getZ() - centre.getZ()) <= z) {
				near.add(entity);
			}
		}
		return near;
	}

	public Block getBlockAt(Location location) {
		return new Block(blocks, (int) Math.floor(location.getX()) + "," + (int) Math.floor(location.getY()) + ","
				+ (int) Math.floor(location.getZ()));
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ) {
		particles += count;
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, double extra) {
		particles += count;
	}

	public <T> void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
			double offsetZ, double extra, T data) {
		particles += count;
		dust.add(location);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		sounds++;
	}

	public long getParticleCount() {
		return particles;
	}

	/** Where each particle drawn with data (the rituals' red dust) was drawn, in order. */
	public List<Location> getDustLocations() {
		return dust;
	}

	public long getSoundCount() {
		return sounds;
	}
}
