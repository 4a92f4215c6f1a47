package BeldeNor;

import Menu.CustomInventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class PointAcquisition implements Listener {
    public static Map<String, Integer> counter = new HashMap<>();
    /**
     * Read once when the listener is built; a missing or non-numeric value fails at registration
     * in onEnable.
     */
    int amount = Integer.valueOf(Plugin.getPlugin().getConfig().getString("point-acquisition.mob-kill-amount")); /* # The amount of mobs you have to kill to get a skill point
     # Set it to 0 if you don't want this feature on your server */

    @EventHandler
    public void onEntityDeath(EntityDeathEvent event){
        // Only non-player deaths caused by a player count.
        if (!(event.getEntity() instanceof Player) && event.getEntity().getKiller() instanceof Player){
            Player player = event.getEntity().getKiller();
            if(counter.get(player.getName()) == null){
                counter.put(player.getName(), 0);
            }
            Integer count = counter.get(player.getName()); 
            count += 1;
            // With an amount of 0 the count, which is at least 1 here, never matches, so no points
            // are given; with 3, every third kill adds one point and resets the count.
            if(count == amount){
                // The killer has a balance entry from onEnable or from joining.
                Integer bal = CustomInventory.playerbalance.get(player.getName()+"balance");
		    	bal += 1;
		    	CustomInventory.playerbalance.put(player.getName()+"balance", bal);
                count = 0;
                

            }
            counter.put(player.getName(), count);
        }
    }
    
}
