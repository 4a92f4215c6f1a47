/*
 * Gives a player who owns skill10 a one-in-twelve chance, on each hit they land, to play a
 * xylophone note and heal 3 health. Only direct hits count, because the damager must be the player
 * itself.
 */
package Skills;

import Menu.EventsClass;

import java.util.Random;

import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Skill10 implements Listener
{
    @EventHandler
    public void onInteract(EntityDamageByEntityEvent event) {
        Entity damager = event.getDamager();
        if(damager instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damager.getName() + "skill10") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damager.getName() + "skill10")){
                Random rand = new Random();
                // nextInt(12) gives 0 to 11, so chance runs 1 to 12 and matches 6 once in twelve.
                Integer chance = rand.nextInt(12) + 1;
                if(chance == 6){
                    damager.getWorld().playSound(damager.getLocation(),Sound.BLOCK_NOTE_BLOCK_IRON_XYLOPHONE,1,1);
                    // The sound plays even when no heal happens. The health cap of 16 keeps the
                    // result at 19 or less, for example 16 becomes 19.
                    if(((Player) damager).getHealth() <= 16){
                        ((Player) damager).setHealth(((Player) damager).getHealth() + 3);
                    }

                }
            }
        }
    }
}
