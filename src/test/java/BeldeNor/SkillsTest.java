/*
 * Checks each passive skill by firing move, damage, projectile and death events, then reading the
 * resulting speed, effects, damage, health and positions. A skill is owned by putting Steve's key
 * into EventsClass.PlayerEvolutions. Alex owns nothing, and each test repeats a case with him to
 * show that the skill applies per player. Chance-based skills are repeated TRIES times through
 * assertSometimes and assertNever, and the tasks behind delayed effects are advanced with
 * server.tick.
 */
package BeldeNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import Menu.EventsClass;
import Tasks.Skill16Task;
import Tasks.Skill8Task;

class SkillsTest extends ServerTest {
	/**
	 * assertSometimes fails when the effect shows up in none or all of these tries, so a chance
	 * very near zero or one could fail it.
	 */
	private static final int TRIES = 500;
	private Player alex;
	private World world;

	@BeforeEach
	void joinAlex() {
		alex = server.join("Alex", false);
		world = server.getWorld();
	}

	private void own(String skill) {
		EventsClass.PlayerEvolutions.put("Steve" + skill, true);
	}

	private double hit(Entity damager, Entity target, double damage) {
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, target, damage);
		call(event);
		// Returns the damage after the listeners have run, so a test can compare it with what went
		// in.
		return event.getDamage();
	}

	private double hurt(Player player, double damage) {
		EntityDamageEvent event = new EntityDamageEvent(player, damage);
		call(event);
		return event.getDamage();
	}

	/** How many of the tries had the effect: at least one and not all, for a one-in-N chance. */
	private void assertSometimes(BooleanSupplier attempt) {
		int count = 0;
		for (int i = 0; i < TRIES; i++) {
			count += attempt.getAsBoolean() ? 1 : 0;
		}
		assertTrue(count > 0 && count < TRIES, count + " of " + TRIES);
	}

	private void assertNever(BooleanSupplier attempt) {
		for (int i = 0; i < TRIES; i++) {
			assertFalse(attempt.getAsBoolean());
		}
	}

	@Test
	void skill1WalksFasterAtNightOnly() {
		own("skill1");
		// Time 13000 counts as night here and 1000 as day.
		world.setTime(13000);
		call(new PlayerMoveEvent(steve));
		call(new PlayerMoveEvent(alex));
		assertEquals(0.23f, steve.getWalkSpeed());
		assertEquals(0.2f, alex.getWalkSpeed());
		world.setTime(1000);
		call(new PlayerMoveEvent(steve));
		// Day sets the speed back to 0.2 rather than keeping the night value.
		assertEquals(0.2f, steve.getWalkSpeed());
	}

	@Test
	void skill2GivesFireResistanceInFireOnly() {
		own("skill2");
		call(new PlayerMoveEvent(steve));
		assertFalse(steve.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE));
		// The lava goes into the block at Steve's feet, the one his location points to.
		steve.getLocation().getBlock().setType(Material.LAVA);
		call(new PlayerMoveEvent(steve));
		call(new PlayerMoveEvent(alex));
		assertTrue(steve.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE));
		assertFalse(alex.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE));
	}

	@Test
	void skill3HitsTheSixFarmAnimalsHarder() {
		own("skill3");
		for (EntityType animal : new EntityType[] { EntityType.COW, EntityType.PIG, EntityType.SHEEP, EntityType.HORSE,
				EntityType.LLAMA, EntityType.CHICKEN }) {
			assertEquals(6, hit(steve, mob(animal), 5), 1e-9, animal.name());
		}
		// A zombie is not a farm animal and Alex owns nothing, so both hits stay at 5.
		assertEquals(5, hit(steve, mob(EntityType.ZOMBIE), 5));
		assertEquals(5, hit(alex, mob(EntityType.COW), 5));
	}

	@Test
	void skills4And12ChangeDamageInTheNetherOnly() {
		own("skill4");
		own("skill12");
		assertEquals(10, hurt(steve, 10));
		assertEquals(10, hit(steve, mob(EntityType.ZOMBIE), 10));
		world.setEnvironment(World.Environment.NETHER);
		// In the Nether, 10 taken becomes 7 and 10 dealt becomes 14; outside it, both stay at 10.
		assertEquals(7, hurt(steve, 10), 1e-9);
		assertEquals(14, hit(steve, mob(EntityType.ZOMBIE), 10), 1e-9);
		assertEquals(10, hurt(alex, 10));
		assertEquals(10, hit(alex, mob(EntityType.ZOMBIE), 10));
	}

	@Test
	void skill5TakesFivePercentOffPerArmourPiece() {
		own("skill5");
		assertEquals(10, hurt(steve, 10));
		steve.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET, 1));
		assertEquals(9.5, hurt(steve, 10), 1e-9);
		steve.getEquipment().setChestplate(new ItemStack(Material.IRON_CHESTPLATE, 1));
		steve.getEquipment().setLeggings(new ItemStack(Material.IRON_LEGGINGS, 1));
		steve.getEquipment().setBoots(new ItemStack(Material.IRON_BOOTS, 1));
		// Each piece takes 0.5 off 10: one piece gives 9.5 and four give 8.
		assertEquals(8, hurt(steve, 10), 1e-9);
		alex.getEquipment().setHelmet(new ItemStack(Material.IRON_HELMET, 1));
		assertEquals(10, hurt(alex, 10));
	}

	@Test
	void skills6And9WorkAtLowHealthOnly() {
		own("skill6");
		own("skill9");
		steve.setHealth(9);
		assertEquals(4, hurt(steve, 4));
		assertEquals(6, hit(steve, mob(EntityType.ZOMBIE), 6));
		steve.setHealth(8);
		assertEquals(4, hurt(steve, 4));
		// Dealt damage of 6 becomes 9 at 8 health but not at 9, while taken damage of 4 is halved
		// only once health falls to 6.
		assertEquals(9, hit(steve, mob(EntityType.ZOMBIE), 6));
		steve.setHealth(6);
		assertEquals(2, hurt(steve, 4));
		alex.setHealth(6);
		assertEquals(4, hurt(alex, 4));
		assertEquals(6, hit(alex, mob(EntityType.ZOMBIE), 6));
	}

	@Test
	void skill7SometimesKnocksTheTargetBack() {
		own("skill7");
		assertSometimes(() -> {
			LivingEntity zombie = mob(EntityType.ZOMBIE);
			hit(steve, zombie, 1);
			// A knockback is recognised by a Z velocity of exactly 4 on the struck zombie.
			return zombie.getVelocity().getZ() == 4;
		});
		assertNever(() -> {
			LivingEntity zombie = mob(EntityType.ZOMBIE);
			hit(alex, zombie, 1);
			return zombie.getVelocity().getZ() != 0;
		});
	}

	@Test
	void skill8SometimesPullsTheTargetIntoTheGroundButNeverABoss() {
		own("skill8");
		assertSometimes(() -> {
			LivingEntity zombie = mob(EntityType.ZOMBIE);
			hit(steve, zombie, 1);
			// The pull takes ticks to finish, and the zombie spawned at Y 64 must end dead at Y
			// 62.
			server.tick(50);
			return zombie.isDead() && zombie.getLocation().getY() == 62;
		});
		for (EntityType type : new EntityType[] { EntityType.ENDER_DRAGON, EntityType.WITHER }) {
			assertNever(() -> {
				LivingEntity boss = mob(type);
				hit(steve, boss, 1);
				server.tick(50);
				return boss.isDead();
			});
		}
		assertNever(() -> {
			LivingEntity zombie = mob(EntityType.ZOMBIE);
			hit(alex, zombie, 1);
			server.tick(50);
			return zombie.isDead();
		});
	}

	@Test
	void skill10SometimesHealsUpTo16Health() {
		own("skill10");
		assertSometimes(() -> {
			steve.setHealth(16);
			hit(steve, mob(EntityType.ZOMBIE), 1);
			// From 16 health a successful try heals by 3; from 17 nothing changes.
			return steve.getHealth() == 19;
		});
		assertNever(() -> {
			steve.setHealth(17);
			hit(steve, mob(EntityType.ZOMBIE), 1);
			return steve.getHealth() != 17;
		});
		assertNever(() -> {
			alex.setHealth(10);
			hit(alex, mob(EntityType.ZOMBIE), 1);
			return alex.getHealth() != 10;
		});
	}

	@Test
	void skill11SometimesGivesStrengthAndSpeedOnAKill() {
		own("skill11");
		assertSometimes(() -> {
			// Clearing effects first keeps an earlier success from making this try count.
			steve.getActivePotionEffects().clear();
			kill(steve, mob(EntityType.ZOMBIE));
			return steve.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE) && steve.hasPotionEffect(PotionEffectType.SPEED);
		});
		assertNever(() -> {
			kill(alex, mob(EntityType.ZOMBIE));
			return !alex.getActivePotionEffects().isEmpty();
		});
	}

	@Test
	void skill16FromTheDataFileSometimesStartsAnArrowBarrage() throws Exception {
		// Writing the unlock into the data file and restarting shows that it is read back. restart
		// builds a new server, so Alex and world are set again.
		restart("PlayerSkillData.yml", "values:\n- Steveskill16:true\n");
		alex = server.join("Alex", false);
		world = server.getWorld();
		assertSometimes(() -> shootAndCountBarrages(steve) > 0);
		assertNever(() -> {
			// Steve shooting just before checks that a barrage still does not start for Alex's
			// arrow.
			shoot(steve);
			return shootAndCountBarrages(alex) > 0;
		});
	}

	@Test
	void barragesAndPullsOnTwoMobsAtOnceEachStayOnTheirOwnMob() {
		List<Location> mobs = List.of(new Location(world, 10.5, 64, 0.5), new Location(world, 100.5, 64, 0.5));
		for (Location at : mobs) {
			// Both tasks start on each mob at once, with no delay and a 6-tick period.
			new Skill16Task(world.spawnEntity(at, EntityType.ZOMBIE)).runTaskTimer(Plugin.getPlugin(), 0L, 6L);
			new Skill8Task(world.spawnEntity(at, EntityType.ZOMBIE)).runTaskTimer(Plugin.getPlugin(), 0L, 6L);
		}
		server.tick(700);
		List<Location> arrows = world.getEntities().stream().filter(e -> e instanceof Arrow).map(Entity::getLocation).toList();
		for (Location at : mobs) {
			// After 700 ticks, each mob must have exactly 100 arrows within 7 blocks of a point 15
			// above it and dust within 3 of it. This shows that neither task drifts to the other
			// mob 90 blocks away.
			assertEquals(100, within(arrows, new Location(world, at.getX(), at.getY() + 15, at.getZ()), 7));
			assertTrue(within(world.getDustLocations(), at, 3) > 0);
		}
	}

	/** Shoots one arrow at a new zombie; returns the arrows the next tick adds, then lets every barrage end. */
	private long shootAndCountBarrages(Player shooter) {
		long arrowsBefore = world.getEntities().stream().filter(e -> e instanceof Arrow).count();
		hit(shoot(shooter), mob(EntityType.ZOMBIE), 5);
		server.tick(1);
		// The extra 1 removes the arrow that shoot spawned itself, leaving only arrows a barrage
		// added.
		long barrages = world.getEntities().stream().filter(e -> e instanceof Arrow).count() - arrowsBefore - 1;
		server.tick(700);
		return barrages;
	}

	/** An arrow of the shooter's that hits something (a block, unless damage follows). */
	private Arrow shoot(Player shooter) {
		// The arrow starts at the shooter, heading along +x with speed 1 and no spread.
		Arrow arrow = world.spawnArrow(shooter.getLocation(), new Vector(1, 0, 0), 1, 0);
		arrow.setShooter(shooter);
		call(new ProjectileHitEvent(arrow));
		return arrow;
	}
}
