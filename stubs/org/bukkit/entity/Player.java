// Stand-in for the Bukkit API: a player with chat, walk speed, equipment and an open inventory view.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private boolean op;
	private float walkSpeed = 0.2f;
	private final List<String> messages = new ArrayList<>();
	private final EntityEquipment equipment = new EntityEquipment();
	private InventoryView view;

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}

	/** Every chat message this player has received, oldest first. */
	public List<String> getMessages() {
		return messages;
	}

	public float getWalkSpeed() {
		return walkSpeed;
	}

	public void setWalkSpeed(float walkSpeed) {
		// This is unchecked; Bukkit throws outside -1 to 1.
		this.walkSpeed = walkSpeed;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public InventoryView openInventory(Inventory inventory) {
		return view = new InventoryView(inventory);
	}

	/** The open menu's view, or null when none is open. */
	public InventoryView getOpenInventory() {
		// Bukkit instead returns the player's own inventory view.
		return view;
	}

	public void closeInventory() {
		view = null;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		getWorld().playSound(location, sound, volume, pitch);
	}
}
