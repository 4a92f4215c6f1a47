// Stand-in for the Bukkit API: a player clicks a slot of the open view (slot -1: outside any inventory).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	private final Player who;
	private final InventoryView view;
	private final int slot;
	private boolean cancelled;

	public InventoryClickEvent(Player who, int slot) {
		this.who = who;
		this.view = who.getOpenInventory();
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return who;
	}

	public InventoryView getView() {
		return view;
	}

	public Inventory getClickedInventory() {
		// Every slot from 0 is read from the top inventory; Bukkit maps slots past it to the
		// player's inventory.
		return slot < 0 ? null : view.getTopInventory();
	}

	public ItemStack getCurrentItem() {
		return slot < 0 ? null : view.getTopInventory().getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
