/*
 * Lets a player buy skills and turn pages in the three Demonic Evolution menu pages by clicking
 * items. Each click in an inventory whose title starts with the red menu title is cancelled. The
 * clicked item's display name is then checked against the twelve skill names and the page buttons.
 * A purchase sets the player's flag in PlayerEvolutions, which the skill listeners read on their
 * own events, and subtracts the cost from the balance kept in CustomInventory.playerbalance.
 */
package Menu;

import BeldeNor.Plugin;

import Tasks.EvolveTaskStart;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Handles clicks in the Demonic Evolution menu pages, buying skills and turning pages.
 * PlayerEvolutions holds one flag per player and skill, keyed by player name plus "skill" and the
 * number, e.g. "Steveskill3".
 */
public class EventsClass implements Listener
{
    /**
     * Shared by every skill listener: a missing key means the skill was never bought, and only a
     * true value turns the skill on.
     */
    public static Map<String, Boolean> PlayerEvolutions = new HashMap<String, Boolean>();

    @EventHandler
    public void InvenClick(InventoryClickEvent event) {
        final Player player = (Player) event.getWhoClicked();
        final Inventory open = event.getClickedInventory();
        final ItemStack item = event.getCurrentItem();

        // A click outside any inventory gives a null clicked inventory.
        if(open == null){return;} //to prevent plugin from crashing

        // A prefix match covers all three pages. Cancelling keeps the player from taking the menu
        // items out.
        if(event.getView().getTitle().startsWith(ChatColor.RED + "Demonic Evolution")){
            event.setCancelled(true);

            if (item == null || !item.hasItemMeta())
                return;

            if (item.hasItemMeta()){
                // Skills 1 to 12 are tried in turn, and the key "skill" plus the number is used
                // both for the name and cost lookups and for the ownership flag.
                for (Integer x = 1; x <= 12; x = x +1){
                    String s = "skill" + x;
                    if(item.getItemMeta().getDisplayName().equals(ChatColor.RED + Plugin.names.get(s))){

                        // An owned skill falls through with no message, so clicking it again does
                        // nothing.
                        if (PlayerEvolutions.get(player.getName() + s) == null || !PlayerEvolutions.get(player.getName() + s)){ //first time, must include or else see some exceptions
                            // A balance equal to the cost is enough, for example 5 points against
                            // a cost of 5 leaves 0.
                            if(CustomInventory.playerbalance.get(player.getName() + "balance") >= Plugin.costs.get(s)) {
                                PlayerEvolutions.put(player.getName() + s, true);
                                // Starts EvolveTaskStart at once, repeating every 6 ticks. The
                                // return after the balance update stops the loop and skips the
                                // page checks.
                                new EvolveTaskStart(player).runTaskTimer(Plugin.getPlugin(), 0L, 6L);
                                player.closeInventory();
                                Integer bal = CustomInventory.playerbalance.get(player.getName() + "balance");
                                bal = bal - Plugin.costs.get(s);
                                CustomInventory.playerbalance.put(player.getName() + "balance", bal);
                                return;
                            }
                            else if (CustomInventory.playerbalance.get(player.getName()+ "balance") <= Plugin.costs.get(s)){
                                player.sendMessage(ChatColor.RED + "Not enough skill points!");
                            }
                        }
                    }
                }
                // Previous Page moves back one page, 2 to 1 or 3 to 2, and does nothing on page 1.
                if (item.getItemMeta().getDisplayName().equals(ChatColor.RED + "Previous Page")){
                    if(event.getView().getTitle().equals(ChatColor.RED + "Demonic Evolution: Page 2")) {CustomInventory.DePage1(player);}
                    if(event.getView().getTitle().equals(ChatColor.RED + "Demonic Evolution: Page 3")) {CustomInventory.DePage2(player);}

                }
                // Next Page is green, unlike the red skill and Previous Page names. It moves 1 to
                // 2 or 2 to 3, and does nothing on page 3.
                if (item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Next Page")) {
                    if(event.getView().getTitle().equals(ChatColor.RED + "Demonic Evolution: Page 1")) {CustomInventory.DePage2(player);}
                    if(event.getView().getTitle().equals(ChatColor.RED + "Demonic Evolution: Page 2")) {CustomInventory.DePage3(player);}
                }
            }
        }
    }
}
