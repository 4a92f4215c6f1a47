/*
 * Multiplies the damage dealt by a player who owns skill9 by 1.5 when their own health is 8 or
 * less. For example, 6 damage becomes 9.
 */
package Skills;

import Menu.EventsClass;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Skill9 implements Listener
{

    @EventHandler
    public void onInteract(EntityDamageByEntityEvent event) {
        Entity damager = event.getDamager();
        Double damage = event.getDamage();

        // Only direct hits by the player count. Projectile damage is left unchanged.
        if(damager instanceof Player){
            if(EventsClass.PlayerEvolutions.get(damager.getName() + "skill9") == null){return;} //otherwise, won't work
            else if (EventsClass.PlayerEvolutions.get(damager.getName() + "skill9")){
                if(((Player) damager).getHealth() <= 8){
                    event.setDamage(damage * 1.5);
                }
            }
        }
    }
}
