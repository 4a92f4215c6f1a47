/*
 * Cuts all damage taken by a player who owns skill4 to 70% while they are in a Nether world. For
 * example, 10 damage becomes 7.
 */
package Skills;

import Menu.EventsClass;

import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Skill4 implements Listener
{

    @EventHandler
    public void onInteract(EntityDamageEvent event) {
        Entity damaged = event.getEntity();
        if(damaged instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damaged.getName() + "skill4") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damaged.getName() + "skill4")){
                if(damaged.getWorld().getEnvironment() == World.Environment.NETHER){
                    Double damage = event.getDamage();
                    damage = damage * 0.7;
                    event.setDamage(damage);
                }
            }
        }
    }
}
