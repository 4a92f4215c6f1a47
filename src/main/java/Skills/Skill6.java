/*
 * Halves the damage taken by a player who owns skill6 when their health is 6 or less before the
 * hit lands. For example, 8 damage becomes 4.
 */
package Skills;

import Menu.EventsClass;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class Skill6 implements Listener
{

    @EventHandler
    public void onInteract(EntityDamageEvent event) {
        Entity damaged = event.getEntity();
        Double damage = event.getDamage();
        if(damaged instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damaged.getName() + "skill6") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damaged.getName() + "skill6")){
                // The health read here is from before this event's damage is applied.
                if(((Player) damaged).getHealth() <= 6){
                    event.setDamage(damage*0.5);
                }
            }
        }
    }
}
