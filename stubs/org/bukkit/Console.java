// Stand-in for the Minecraft server's host part: starts the stand-in server with the plug-in and one player,
// then reads one action a line from standard input until "stop" (see README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public final class Console {
	private static final String USAGE = "usage: /de ... | tab <args> | click <slot> | tick <n> | move | hit|shoot <TYPE> <damage>"
			+ " | hurt <damage> | kill <TYPE> | set time|world|health|block|armor|op <value> | stop";

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		World world = server.getWorld();
		server.enablePlugin();
		Player player = server.join(args.length > 0 ? args[0] : "Steve", true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		int seen = 0;
		InventoryView shown = null;
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				run(server, player, line.trim());
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
			List<String> messages = player.getMessages();
			for (; seen < messages.size(); seen++) {
				System.out.println("chat: " + messages.get(seen));
			}
			if (player.getOpenInventory() != shown && (shown = player.getOpenInventory()) != null) {
				Inventory menu = shown.getTopInventory();
				System.out.println("menu: " + shown.getTitle());
				for (int slot = 0; slot < menu.getSize(); slot++) {
					ItemStack item = menu.getItem(slot);
					if (item != null) {
						System.out.println("  " + slot + " " + item.getType() + " " + item.getItemMeta().getDisplayName()
								+ (item.getItemMeta().getLore() == null ? "" : " " + item.getItemMeta().getLore()));
					}
				}
			}
			long mobs = world.getEntities().stream().filter(e -> e instanceof LivingEntity && !(e instanceof Player)).count();
			long arrows = world.getEntities().stream().filter(e -> e instanceof Arrow).count();
			System.out.printf("status: health %.1f, walk speed %.2f, effects %s, time %d %s, mobs %d, arrows %d, particles %d%n",
					player.getHealth(), player.getWalkSpeed(), player.getActivePotionEffects(), world.getTime(),
					world.getEnvironment(), mobs, arrows, world.getParticleCount());
		}
		server.disablePlugin();
	}

	private static void run(Server server, Player player, String line) {
		String[] w = line.split(" +");
		World world = server.getWorld();
		switch (w[0]) {
		case "tab" -> System.out.println("suggestions: " + server.tabComplete(player, "de", line.substring(3).trim().split(" ")));
		case "click" -> {
			if (player.getOpenInventory() == null) {
				System.out.println("no menu is open");
			} else {
				server.getPluginManager().callEvent(new InventoryClickEvent(player, Integer.parseInt(w[1])));
			}
		}
		case "tick" -> server.tick(Integer.parseInt(w[1]));
		case "move" -> server.getPluginManager().callEvent(new PlayerMoveEvent(player));
		case "hit" -> damage(server, new EntityDamageByEntityEvent(player, mob(player, w[1]), Double.parseDouble(w[2])));
		case "shoot" -> {
			Entity mob = mob(player, w[1]);
			Arrow arrow = world.spawnArrow(player.getLocation(), new Vector(1, 0, 0), 1, 0);
			arrow.setShooter(player);
			server.getPluginManager().callEvent(new ProjectileHitEvent(arrow));
			damage(server, new EntityDamageByEntityEvent(arrow, mob, Double.parseDouble(w[2])));
		}
		case "hurt" -> damage(server, new EntityDamageEvent(player, Double.parseDouble(w[1])));
		case "kill" -> {
			LivingEntity mob = (LivingEntity) mob(player, w[1]);
			mob.setKiller(player);
			mob.remove();
			server.getPluginManager().callEvent(new EntityDeathEvent(mob));
		}
		case "set" -> {
			switch (w[1]) {
			case "time" -> world.setTime(Long.parseLong(w[2]));
			case "world" -> world.setEnvironment(World.Environment.valueOf(w[2]));
			case "health" -> player.setHealth(Double.parseDouble(w[2]));
			case "block" -> world.getBlockAt(player.getLocation()).setType(Material.valueOf(w[2]));
			case "armor" -> {
				int pieces = Integer.parseInt(w[2]);
				EntityEquipment armor = player.getEquipment();
				armor.setHelmet(pieces > 0 ? new ItemStack(Material.IRON_HELMET, 1) : null);
				armor.setChestplate(pieces > 1 ? new ItemStack(Material.IRON_CHESTPLATE, 1) : null);
				armor.setLeggings(pieces > 2 ? new ItemStack(Material.IRON_LEGGINGS, 1) : null);
				armor.setBoots(pieces > 3 ? new ItemStack(Material.IRON_BOOTS, 1) : null);
			}
			case "op" -> player.setOp(Boolean.parseBoolean(w[2]));
			default -> System.out.println(USAGE);
			}
		}
		default -> {
			if (line.startsWith("/")) {
				server.dispatchCommand(player, line.substring(1));
			} else {
				System.out.println(USAGE);
			}
		}
		}
	}

	/** A new mob of that type beside the player. */
	private static Entity mob(Player player, String type) {
		return player.getWorld().spawnEntity(player.getLocation().subtract(-1, 0, 0), EntityType.valueOf(type));
	}

	private static void damage(Server server, EntityDamageEvent event) {
		double before = event.getDamage();
		server.getPluginManager().callEvent(event);
		Entity hit = event.getEntity();
		System.out.printf("damage: %.2f -> %.2f; %s at %s moving %s%n", before, event.getDamage(), hit.getName(),
				hit.getLocation(), hit.getVelocity());
	}
}
