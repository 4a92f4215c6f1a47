/*
 * Gives a player who owns skill8 a one-in-twenty chance, on each direct hit, to start Skill8Task
 * on the damaged entity. The task runs at once and then every 6 ticks.
 */
package Skills;

import BeldeNor.Plugin;

import Menu.EventsClass;

import Tasks.Skill8Task;

import java.util.Random;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Skill8 implements Listener
{
    @EventHandler
    public void onInteract(EntityDamageByEntityEvent event) {
        Entity damager = event.getDamager();
        Entity damaged = event.getEntity();
        if(damager instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damager.getName() + "skill8") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damager.getName() + "skill8")){
                Random rand = new Random();
                // The range is 1 to 20, and matching 10 gives a 5% chance per hit.
                Integer chance = rand.nextInt(20) + 1;
                if(chance == 10){
                    // Ender dragons and withers are excluded, so a roll of 10 against them does
                    // nothing.
                    if(damaged.getType() != EntityType.ENDER_DRAGON && damaged.getType() != EntityType.WITHER){
                        new Skill8Task(damaged).runTaskTimer(Plugin.getPlugin(),0L,6L);
                    }
                }
            }
        }
    }
}
