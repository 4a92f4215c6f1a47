/*
 * Gives a player who owns skill2 Fire Resistance at level II for 100 ticks whenever they move
 * while standing in fire or lava. The effect is reapplied on every such move.
 */
package Skills;

import Menu.EventsClass;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Skill2 implements Listener
{

    @EventHandler
    public void onInteract(PlayerMoveEvent event){
        Player player = event.getPlayer();
        // Reads the block at the player's own position, not the block beneath it.
        Material block = player.getLocation().getBlock().getType();
        if(player instanceof Player){
            if(EventsClass.PlayerEvolutions.get(player.getName() + "skill2") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(player.getName() + "skill2")){
                if(block == Material.FIRE || block == Material.LAVA){
                    player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE,100,1));
                }
            }
        }
    }
}
