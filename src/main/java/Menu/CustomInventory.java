/*
 * Builds the three pages of a skill-tree chest menu and opens the chosen page for a player. Each
 * page call makes a fresh 54-slot inventory, fills it with black pane filler, puts four skills on
 * the middle row, a point-balance chest in the bottom centre and carpet buttons for paging, then
 * opens it. Skill text comes from the name, description and cost maps on Plugin, unlock state
 * comes from EventsClass.PlayerEvolutions, and the balance comes from playerbalance here. Skills
 * form one chain across pages, so page 2 is gated from skill4 and page 3 from skill8.
 */
package Menu;

import BeldeNor.Plugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Holds only static state and static page builders, so every page call for every player reads the
 * same shared maps and the same plugin handle.
 */
public class CustomInventory implements Listener {

	/**
	 * Looked up once, when the class is first loaded; each page uses it only to reach the server's
	 * createInventory.
	 */
	private static Plugin plugin = Plugin.getPlugin(Plugin.class);
	/**
	 * Skill point balances keyed by the player's name plus the suffix "balance", e.g. a player
	 * named Steve is read under "Stevebalance". Nothing here writes to it; a missing key yields
	 * null, and string concatenation then shows the lore as "Available Points: null".
	 */
	public static Map<String, Integer> playerbalance = new HashMap<String, Integer>();

	/**
	 * Opens page 1, the start of the chain: skill1 is placed in slot 19 with no check, while
	 * skills 2, 3 and 4 each need the previous skill's entry in PlayerEvolutions to be true. This
	 * page has a Next button at 42 but no Previous button, so slot 38 stays filler.
	 */
	public static void DePage1(Player player) {

		// One scratch lore list serves every item: lines are added, handed to setLore, then
		// cleared so the next item starts from no lines. Clearing before setLore would leave that
		// item with an empty lore.
		List<String> skillinfo = new ArrayList<>();

		// Inventrory Stuff
		Inventory i = plugin.getServer().createInventory(null, 9 * 6,
				ChatColor.RED + "Demonic Evolution: Page 1");

		// The 9 * 6 size gives six rows of nine, slots 0 to 53, where slot = row * 9 + column with
		// both counted from 0. This one pane stack fills every slot not taken by a skill or a
		// button, and the writes below set each of the 54 indices once.
		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);

		// Shown in place of any skill whose predecessor is not yet unlocked; the same stack may go
		// into up to three slots on page 1 and up to four on pages 2 and 3.
		ItemStack locked = new ItemStack(Material.BARRIER, 1);
		ItemMeta lockedmeta = locked.getItemMeta();
		skillinfo.add(ChatColor.WHITE + "Unlock the previous skill first");
		lockedmeta.setDisplayName(ChatColor.RED + "LOCKED");
		lockedmeta.setLore(skillinfo);
		skillinfo.clear();
		locked.setItemMeta(lockedmeta);

		// Placed at slot 42 (row 4, column 6) on every page, page 3 included.
		ItemStack next = new ItemStack(Material.LIME_CARPET, 1);
		ItemMeta nextmeta = next.getItemMeta();
		nextmeta.setDisplayName(ChatColor.GREEN + "Next Page");
		next.setItemMeta(nextmeta);

		// Built on each call, so its lore holds the balance at the moment the page opens; nothing
		// here refreshes it while the page stays open.
		ItemStack inventory = new ItemStack(Material.CHEST, 1);
		ItemMeta inventorymeta = inventory.getItemMeta();
		skillinfo.add(ChatColor.WHITE + "Available Points: " + playerbalance.get(player.getName() + "balance"));
		inventorymeta.setDisplayName(ChatColor.WHITE + "Skill Points");
		inventorymeta.setLore(skillinfo);
		skillinfo.clear();
		inventory.setItemMeta(inventorymeta);

		// Item Generation and ItemMeta Generation
		ItemStack skill1 = new ItemStack(Material.ARROW, 1);
		// Each skill item takes its name, description and cost from the Plugin maps keyed "skill1"
		// to "skill12"; a missing key shows as the text null. On every page the first three skills
		// are arrows and the fourth is blaze powder.
		ItemMeta skill1meta = skill1.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill1"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill1") + " Skill Points");
		skill1meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill1"));
		skill1meta.setLore(skillinfo);
		skillinfo.clear();
		skill1.setItemMeta(skill1meta);

		ItemStack skill2 = new ItemStack(Material.ARROW, 1);
		ItemMeta skill2meta = skill2.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill2"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill2") + " Skill Points");
		skill2meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill2"));
		skill2meta.setLore(skillinfo);
		skillinfo.clear();
		skill2.setItemMeta(skill2meta);

		ItemStack skill3 = new ItemStack(Material.ARROW, 1);
		ItemMeta skill3meta = skill3.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill3"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill3") + " Skill Points");
		skill3meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill3"));
		skill3meta.setLore(skillinfo);
		skillinfo.clear();
		skill3.setItemMeta(skill3meta);

		ItemStack skill4 = new ItemStack(Material.BLAZE_POWDER, 1);
		ItemMeta skill4meta = skill4.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill4"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill4") + " Skill Points");
		skill4meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill4"));
		skill4meta.setLore(skillinfo);
		skillinfo.clear();
		skill4.setItemMeta(skill4meta);

		// Inventory Settings
		i.setItem(0, empty);
		// Rows 0 and 1 (slots 0 to 17) plus slot 18, the left edge of the skill row, are filler.
		i.setItem(1, empty);
		i.setItem(2, empty);
		i.setItem(3, empty);
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty);
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, empty);
		i.setItem(12, empty);
		i.setItem(13, empty);
		i.setItem(14, empty);
		i.setItem(15, empty);
		i.setItem(16, empty);
		i.setItem(17, empty);
		i.setItem(18, empty);

		// Skills sit in the odd slots 19, 21, 23 and 25 with panes in between. A click is matched
		// to its skill by the item's name, not its slot.
		i.setItem(19, skill1);
		i.setItem(20, empty);
		// The null check comes first because the map yields a Boolean, and unboxing a missing
		// entry in the inner if would throw a NullPointerException. Null and false both end in the
		// barrier, so skill2 shows only when the key such as "Steveskill1" maps to true.
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill1") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill1")){
				i.setItem(21, skill2);
			} else {
				i.setItem(21, locked);
			}
		} else {
			i.setItem(21, locked);
		}
		i.setItem(22, empty);
		// Each slot checks only the single skill right before it, not the whole chain: skill3
		// appears whenever skill2 is true, whatever skill1 holds.
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill2") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill2")){
				i.setItem(23, skill3);
			} else {
				i.setItem(23, locked);
			}
		} else {
			i.setItem(23, locked);
		}
		i.setItem(24, empty);
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill3") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill3")){
				i.setItem(25, skill4);
			} else {
				i.setItem(25, locked);
			}
		} else {
			i.setItem(25, locked);
		}
		i.setItem(26, empty);

		// Rows 3 to 5 are filler except for the buttons in row 4: Skill Points at 40 = 4 * 9 + 4,
		// the centre column, and Next at 42 = 4 * 9 + 6.
		i.setItem(27, empty);
		i.setItem(28, empty);
		i.setItem(29, empty);
		i.setItem(30, empty);
		i.setItem(31, empty);
		i.setItem(32, empty);
		i.setItem(33, empty);
		i.setItem(34, empty);
		i.setItem(35, empty);
		i.setItem(36, empty);
		i.setItem(37, empty);
		i.setItem(38, empty);
		i.setItem(39, empty);
		i.setItem(40, inventory);
		i.setItem(41, empty);
		i.setItem(42, next);
		i.setItem(43, empty);
		i.setItem(44, empty);
		i.setItem(45, empty);
		i.setItem(46, empty);
		i.setItem(47, empty);
		i.setItem(48, empty);
		i.setItem(49, empty);
		i.setItem(50, empty);
		i.setItem(51, empty);
		i.setItem(52, empty);
		i.setItem(53, empty);

		player.openInventory(i);

	}

	/**
	 * Opens page 2 with skills 5 to 8, continuing the chain from page 1. Unlike page 1, the first
	 * skill slot is also gated, and a Previous button is added at slot 38.
	 */
	public static void DePage2(Player player) {

		List<String> skillinfo = new ArrayList<>();

		// Inventrory Stuff
		Inventory i = plugin.getServer().createInventory(null, 9 * 6,
				ChatColor.RED + "Demonic Evolution: Page 2");

		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);

		ItemStack locked = new ItemStack(Material.BARRIER, 1);
		ItemMeta lockedmeta = locked.getItemMeta();
		skillinfo.add(ChatColor.WHITE + "Unlock the previous skill first");
		lockedmeta.setDisplayName(ChatColor.RED + "LOCKED");
		lockedmeta.setLore(skillinfo);
		skillinfo.clear();
		locked.setItemMeta(lockedmeta);

		ItemStack next = new ItemStack(Material.LIME_CARPET, 1);
		ItemMeta nextmeta = next.getItemMeta();
		nextmeta.setDisplayName(ChatColor.GREEN + "Next Page");
		next.setItemMeta(nextmeta);

		// Previous button at slot 38 = 4 * 9 + 2, two columns left of the centre chest, mirroring
		// Next two columns to its right.
		ItemStack previous = new ItemStack(Material.RED_CARPET, 1);
		ItemMeta previousmeta = previous.getItemMeta();
		previousmeta.setDisplayName(ChatColor.RED + "Previous Page");
		previous.setItemMeta(previousmeta);

		ItemStack inventory = new ItemStack(Material.CHEST, 1);
		ItemMeta inventorymeta = inventory.getItemMeta();
		// The balance is read again on each page build, so moving between pages shows the value
		// held at each open rather than the one from page 1.
		skillinfo.add(ChatColor.WHITE + "Available Points: " + playerbalance.get(player.getName() + "balance"));
		inventorymeta.setDisplayName(ChatColor.WHITE + "Skill Points");
		inventorymeta.setLore(skillinfo);
		skillinfo.clear();
		inventory.setItemMeta(inventorymeta);

		// Item Generation and ItemMeta Generation
		ItemStack skill5 = new ItemStack(Material.ARROW, 1);
		// Page 2 reads the Plugin maps under "skill5" to "skill8"; the gating below uses the key
		// one lower for each slot.
		ItemMeta skill5meta = skill5.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill5"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill5") + " Skill Points");
		skill5meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill5"));
		skill5meta.setLore(skillinfo);
		skillinfo.clear();
		skill5.setItemMeta(skill5meta);

		ItemStack skill6 = new ItemStack(Material.ARROW, 1);
		ItemMeta skill6meta = skill6.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill6"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill6") + " Skill Points");
		skill6meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill6"));
		skill6meta.setLore(skillinfo);
		skillinfo.clear();
		skill6.setItemMeta(skill6meta);

		ItemStack skill7 = new ItemStack(Material.ARROW, 1);
		ItemMeta skill7meta = skill7.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill7"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill7") + " Skill Points");
		skill7meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill7"));
		skill7meta.setLore(skillinfo);
		skillinfo.clear();
		skill7.setItemMeta(skill7meta);

		ItemStack skill8 = new ItemStack(Material.BLAZE_POWDER, 1);
		ItemMeta skill8meta = skill8.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill8"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill8") + " Skill Points");
		skill8meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill8"));
		skill8meta.setLore(skillinfo);
		skillinfo.clear();
		skill8.setItemMeta(skill8meta);

		// Inventory Settings
		i.setItem(0, empty);
		i.setItem(1, empty);
		i.setItem(2, empty);
		i.setItem(3, empty);
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty);
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, empty);
		i.setItem(12, empty);
		i.setItem(13, empty);
		i.setItem(14, empty);
		i.setItem(15, empty);
		i.setItem(16, empty);
		i.setItem(17, empty);
		i.setItem(18, empty);
		
		// Slot 19 is gated here rather than filled outright as on page 1, which links this page to
		// skill4 from the page before; with skill4 null or false the first slot is a barrier.
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill4") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill4")){
				i.setItem(19, skill5);
			} else {
				i.setItem(19, locked);
			}
		} else {
			i.setItem(19, locked);
		}
		i.setItem(20, empty);
		// Same shape as page 1: skill6 needs skill5 true, skill7 needs skill6 true, skill8 needs
		// skill7 true.
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill5") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill5")){
				i.setItem(21, skill6);
			} else {
				i.setItem(21, locked);
			}
		} else {
			i.setItem(21, locked);
		}
		i.setItem(22, empty);
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill6") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill6")){
				i.setItem(23, skill7);
			} else {
				i.setItem(23, locked);
			}
		} else {
			i.setItem(23, locked);
		}
		i.setItem(24, empty);
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill7") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill7")){
				i.setItem(25, skill8);
			} else {
				i.setItem(25, locked);
			}
		} else {
			i.setItem(25, locked);
		}
		i.setItem(26, empty);

		i.setItem(27, empty);
		i.setItem(28, empty);
		i.setItem(29, empty);
		i.setItem(30, empty);
		i.setItem(31, empty);
		i.setItem(32, empty);
		i.setItem(33, empty);
		i.setItem(34, empty);
		i.setItem(35, empty);
		i.setItem(36, empty);
		i.setItem(37, empty);
		// Bottom row layout for pages 2 and 3: Previous at 38, balance chest at 40, Next at 42,
		// filler everywhere else.
		i.setItem(38, previous);
		i.setItem(39, empty);
		i.setItem(40, inventory);
		i.setItem(41, empty);
		i.setItem(42, next);
		i.setItem(43, empty);
		i.setItem(44, empty);
		i.setItem(45, empty);
		i.setItem(46, empty);
		i.setItem(47, empty);
		i.setItem(48, empty);
		i.setItem(49, empty);
		i.setItem(50, empty);
		i.setItem(51, empty);
		i.setItem(52, empty);
		i.setItem(53, empty);

		player.openInventory(i);
	}

	/**
	 * Opens page 3 with skills 9 to 12, gated from skill8 onward in the same way as page 2, with
	 * the same filler, locked barrier and button layout.
	 */
	public static void DePage3(Player player) {
		
		List<String> skillinfo = new ArrayList<>();

		// Inventrory Stuff
		Inventory i = plugin.getServer().createInventory(null, 9 * 6,
				ChatColor.RED + "Demonic Evolution: Page 3");

		ItemStack empty = new ItemStack(Material.BLACK_STAINED_GLASS_PANE, 1);
		ItemMeta emptyMeta = empty.getItemMeta();
		emptyMeta.setDisplayName("'");
		empty.setItemMeta(emptyMeta);

		ItemStack locked = new ItemStack(Material.BARRIER, 1);
		ItemMeta lockedmeta = locked.getItemMeta();
		skillinfo.add(ChatColor.WHITE + "Unlock the previous skill first");
		lockedmeta.setDisplayName(ChatColor.RED + "LOCKED");
		lockedmeta.setLore(skillinfo);
		skillinfo.clear();
		locked.setItemMeta(lockedmeta);

		ItemStack next = new ItemStack(Material.LIME_CARPET, 1);
		ItemMeta nextmeta = next.getItemMeta();
		nextmeta.setDisplayName(ChatColor.GREEN + "Next Page");
		next.setItemMeta(nextmeta);

		ItemStack previous = new ItemStack(Material.RED_CARPET, 1);
		ItemMeta previousmeta = previous.getItemMeta();
		previousmeta.setDisplayName(ChatColor.RED + "Previous Page");
		previous.setItemMeta(previousmeta);

		ItemStack inventory = new ItemStack(Material.CHEST, 1);
		ItemMeta inventorymeta = inventory.getItemMeta();
		// As on the other pages, a player with no balance entry sees "Available Points: null"
		// here.
		skillinfo.add(ChatColor.WHITE + "Available Points: " + playerbalance.get(player.getName() + "balance"));
		inventorymeta.setDisplayName(ChatColor.WHITE + "Skill Points");
		inventorymeta.setLore(skillinfo);
		skillinfo.clear();
		inventory.setItemMeta(inventorymeta);

		// Item Generation and ItemMeta Generation
		ItemStack skill9 = new ItemStack(Material.ARROW, 1);
		// Page 3 reads the Plugin maps under "skill9" to "skill12".
		ItemMeta skill9meta = skill9.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill9"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill9") + " Skill Points");
		skill9meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill9"));
		skill9meta.setLore(skillinfo);
		skillinfo.clear();
		skill9.setItemMeta(skill9meta);

		ItemStack skill10 = new ItemStack(Material.ARROW, 1);
		ItemMeta skill10meta = skill10.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill10"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill10") + " Skill Points");
		skill10meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill10"));
		skill10meta.setLore(skillinfo);
		skillinfo.clear();
		skill10.setItemMeta(skill10meta);

		ItemStack skill11 = new ItemStack(Material.ARROW, 1);
		ItemMeta skill11meta = skill11.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill11"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill11") + " Skill Points");
		skill11meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill11"));
		skill11meta.setLore(skillinfo);
		skillinfo.clear();
		skill11.setItemMeta(skill11meta);

		ItemStack skill12 = new ItemStack(Material.BLAZE_POWDER, 1);
		ItemMeta skill12meta = skill12.getItemMeta();
		skillinfo.add(ChatColor.GRAY + Plugin.descriptions.get("skill12"));
		skillinfo.add(ChatColor.GRAY + "Cost: " + ChatColor.WHITE + Plugin.costs.get("skill12") + " Skill Points");
		skill12meta.setDisplayName(ChatColor.RED + Plugin.names.get("skill12"));
		skill12meta.setLore(skillinfo);
		skillinfo.clear();
		skill12.setItemMeta(skill12meta);

		// Inventory Settings
		i.setItem(0, empty);
		i.setItem(1, empty);
		i.setItem(2, empty);
		i.setItem(3, empty);
		i.setItem(4, empty);
		i.setItem(5, empty);
		i.setItem(6, empty);
		i.setItem(7, empty);
		i.setItem(8, empty);
		i.setItem(9, empty);
		i.setItem(10, empty);
		i.setItem(11, empty);
		i.setItem(12, empty);
		i.setItem(13, empty);
		i.setItem(14, empty);
		i.setItem(15, empty);
		i.setItem(16, empty);
		i.setItem(17, empty);
		i.setItem(18, empty);
		// skill9 needs skill8 true; as on every page, null and false are treated alike, so a key
		// never written reads as locked.
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill8") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill8")){
				i.setItem(19, skill9);
			} else {
				i.setItem(19, locked);
			}
		} else {
			i.setItem(19, locked);
		}
		i.setItem(20, empty);
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill9") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill9")){
				i.setItem(21, skill10);
			} else {
				i.setItem(21, locked);
			}
		} else {
			i.setItem(21, locked);
		}
		i.setItem(22, empty);
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill10") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill10")){
				i.setItem(23, skill11);
			} else {
				i.setItem(23, locked);
			}
		} else {
			i.setItem(23, locked);
		}
		i.setItem(24, empty);
		// skill12, the blaze powder item in slot 25, needs skill11 true.
		if (EventsClass.PlayerEvolutions.get(player.getName() + "skill11") != null) {
			if (EventsClass.PlayerEvolutions.get(player.getName() + "skill11")){
				i.setItem(25, skill12);
			} else {
				i.setItem(25, locked);
			}
		} else {
			i.setItem(25, locked);
		}
		i.setItem(26, empty);

		i.setItem(27, empty);
		i.setItem(28, empty);
		i.setItem(29, empty);
		i.setItem(30, empty);
		i.setItem(31, empty);
		i.setItem(32, empty);
		i.setItem(33, empty);
		i.setItem(34, empty);
		i.setItem(35, empty);
		i.setItem(36, empty);
		i.setItem(37, empty);
		i.setItem(38, previous);
		i.setItem(39, empty);
		i.setItem(40, inventory);
		i.setItem(41, empty);
		i.setItem(42, next);
		i.setItem(43, empty);
		i.setItem(44, empty);
		i.setItem(45, empty);
		i.setItem(46, empty);
		i.setItem(47, empty);
		i.setItem(48, empty);
		i.setItem(49, empty);
		i.setItem(50, empty);
		i.setItem(51, empty);
		i.setItem(52, empty);
		i.setItem(53, empty);

		player.openInventory(i);
	}
}
